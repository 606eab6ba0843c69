/*
 * Shows a paged list of upcoming visits, with each row as a swipeable card whose hidden right-side
 * panel offers a visit action and a more-options button. The constructor hooks a scroll listener
 * that asks the OnLoadMoreListener for the next page near the list end, and the caller brackets
 * each fetch with setLoading and setLoaded. onBindViewHolder maps each UpcomingVisitsModel to
 * status colours, a speedgate icon, numbered move rows and the swipe action's look. Row taps, more
 * taps and action taps go to three optional callbacks, and the holders share openLayout to track
 * the last opened row.
 */
package com.talronia.emodal.ui.adapters.pregate;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talronia.emodal.R;
import com.talronia.emodal.databinding.ItemUpcomingvisitBinding;
import com.talronia.emodal.models.pregate.Move;
import com.talronia.emodal.models.pregate.UpcomingVisitsModel;
import com.talronia.emodal.network.listeners.OnLoadMoreListener;
import com.talronia.emodal.ui.activities.preGate.MainActivityPregate;
import com.talronia.emodal.utils.Logger;
import com.talronia.emodal.utils.UserHelper;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;

import java.util.ArrayList;
import java.util.Collections;

public class UpComingVisitAdapter extends RecyclerSwipeAdapter {
    private final int VIEW_ITEM = 1;
    private final int VIEW_PROG = 0;
    /**
     * Backing list, held by reference; the adapter never adds to it, so the caller changes it and
     * notifies the adapter.
     */
    private ArrayList<UpcomingVisitsModel> mData;
    private MainActivityPregate mActivity;
    /**
     * How many rows before the end the next-page request fires; with 1 it fires once the last row
     * is visible.
     */
    private int visibleThreshold = 1;
    private int lastVisibleItem, totalItemCount;
    /**
     * Set by the caller through setLoading and setLoaded; the scroll listener only reads it, to
     * avoid repeated page requests.
     */
    private boolean loading;
    private LinearLayoutManager linearLayoutManager;
    private OnLoadMoreListener onLoadMoreListener;
    private OnRecyclerItemClick onRecyclerItemClick;
    private OnMoreOptionClick onMoreOptionClick;
    private OnSwipeActionClick onSwipeActionClick;
    private SwipeLayout openLayout = null;

    /**
     * Paging works only if the RecyclerView already has a LinearLayoutManager when this runs;
     * otherwise no scroll listener is added and onLoadMoreListener is never called.
     */
    public UpComingVisitAdapter(
            MainActivityPregate mActivity,
            ArrayList<UpcomingVisitsModel> mData,
            RecyclerView recyclerView) {
        this.mData = mData;
        this.mActivity = mActivity;
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

            recyclerView.addOnScrollListener(
                    new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);
                            // onScrolled fires for every scroll step, so the loading flag is what
                            // stops a burst of onLoadMore calls while one page is in flight.
                            totalItemCount = linearLayoutManager.getItemCount();
                            lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                            // Request the next page when the end of the list is near
                            if (!loading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                                if (onLoadMoreListener != null) {
                                    onLoadMoreListener.onLoadMore();
                                }
                            }
                        }
                    });
        }
    }

    /**
     * A null entry in mData reports VIEW_PROG, while a real visit reports VIEW_ITEM.
     */
    @Override
    public int getItemViewType(int position) {
        return mData.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == VIEW_ITEM) {
            return new ItemViewHolder(
                    DataBindingUtil.inflate(
                            LayoutInflater.from(mActivity), R.layout.item_upcomingvisit, viewGroup, false));

        } else {
            return new ItemViewHolder(
                    DataBindingUtil.inflate(
                            LayoutInflater.from(mActivity), R.layout.item_upcomingvisit, viewGroup, false));
        }
    }

    /**
     * Every bind rewrites every view it touches in both branches, because recycled holders still
     * show the previous visit's state.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int pos) {
        UpcomingVisitsModel visit = mData.get(pos);
        if (viewHolder instanceof ItemViewHolder) {
            final ItemViewHolder holder = (ItemViewHolder) viewHolder;
            // <editor-fold desc="Swipe Layout">
            /*Swipe Layout*/
            holder.itemUpcomingvisitBinding.swipe.setShowMode(SwipeLayout.ShowMode.PullOut);

            /*Disable left swipe*/
            holder.itemUpcomingvisitBinding.swipe.setLeftSwipeEnabled(false);

            /*Adding the swipe*/
            holder.itemUpcomingvisitBinding.swipe.addDrag(
                    SwipeLayout.DragEdge.Right,
                    holder.itemUpcomingvisitBinding.swipe.findViewById(R.id.item_upcomingvisit_ll_swipe));
            // </editor-fold>
            holder.itemUpcomingvisitBinding.itemUpcomingvisitTvTerminal.setText(
                    visit.getTerminalCd());
            holder.itemUpcomingvisitBinding.itemUpcomingvisitTvDate.setText(
                    Html.fromHtml(visit.getVisitDt()));
            holder.itemUpcomingvisitBinding.itemUpcomingvisitTvVisitStatus.setText(
                    visit.getAgreegateVisitStatus());
            holder.itemUpcomingvisitBinding.itemUpcomingvisitIvAttachment.setSelected(
                    visit.isAttachments().equalsIgnoreCase("Y"));
            // Status bar colour: a cancelled visit is gray whatever its move indicator; otherwise
            // move indicator 1, 2 and 3 pick blue, orange and light red, and any other value is
            // green.
            if (visit.isCanceled()) {
                holder.itemUpcomingvisitBinding.itemUpcomingvisitVVisitstaus.setBackgroundResource(
                        R.color.lightGray);
            } else if (visit.getMoveInd() == 1) {
                holder.itemUpcomingvisitBinding.itemUpcomingvisitVVisitstaus.setBackgroundResource(
                        R.color.status_blue);
            } else if (visit.getMoveInd() == 2) {
                holder.itemUpcomingvisitBinding.itemUpcomingvisitVVisitstaus.setBackgroundResource(
                        R.color.status_orange);
            } else if (visit.getMoveInd() == 3) {
                holder.itemUpcomingvisitBinding.itemUpcomingvisitVVisitstaus.setBackgroundResource(
                        R.color.app_red_light);
            } else {
                holder.itemUpcomingvisitBinding.itemUpcomingvisitVVisitstaus.setBackgroundResource(
                        R.color.floating_green);
            }

            // The speedgate icon is shown only when the pregate flag is "Y" in any case; it is
            // drawn selected when the speedgate indicator is 1 or less. INVISIBLE keeps its space
            // so the row layout does not shift.
            if (visit.getSgPregate().equalsIgnoreCase("Y")) {
                holder.itemUpcomingvisitBinding.itemUpcomingvisitIvSpeedgate.setVisibility(View.VISIBLE);
                if (visit.getSgInd() <= 1) {
                    holder.itemUpcomingvisitBinding.itemUpcomingvisitIvSpeedgate.setSelected(true);
                } else {
                    holder.itemUpcomingvisitBinding.itemUpcomingvisitIvSpeedgate.setSelected(false);
                }
            } else {
                holder.itemUpcomingvisitBinding.itemUpcomingvisitIvSpeedgate.setVisibility(View.INVISIBLE);
            }
            // Clears move rows left from the visit this holder showed before, so they do not pile
            // up on rebind.
            holder.itemUpcomingvisitBinding.itemUpcomingvisitLlMoveContainer.removeAllViews();
            // Collects every move type of the visit up front so getMoveName can number repeated
            // types.
            ArrayList<String> moveName = getMovesName(visit);

            for (int i = 0; i < visit.getMovesList().size(); i++) {
                Move moveModel = visit.getMovesList().get(i);
                LinearLayout moveView =
                        (LinearLayout)
                                LayoutInflater.from(mActivity).inflate(R.layout.item_upcomingvisit_move, null);

                if ((i % 2) == 0) {
                    moveView.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white));
                } else {
                    moveView.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white));
                }
                TextView moveNameTv = (TextView) moveView.findViewById(R.id.item_upcomingvisit_tvmoveName);
                TextView moveCOMREF =
                        (TextView) moveView.findViewById(R.id.item_upcomingvisit_tvmoveCOMREF);
                // Repeated move types get an occurrence number, while a type that appears once
                // keeps its plain name.
                moveNameTv.setText(getMoveName(moveModel.getMoveType(), i, moveName));
                moveCOMREF.setText(moveModel.getCOM_REF_SZTHT());
                holder.itemUpcomingvisitBinding.itemUpcomingvisitLlMoveContainer.addView(moveView);
            }
            // The visit type picks the swipe action's icon and label; an unmatched type falls back
            // to the check-in-for-speedgate action.
            if (visit.getVisitType() == UpcomingVisitsModel.TYPE_VIEW_TICKET) {
                holder.itemUpcomingvisitBinding.itemUpcomingvisitSwipeRlSpeedgate.setBackgroundResource(
                        R.color.app_swipe_red);
                holder.itemUpcomingvisitBinding.itemUpcomingvisitSwipeIvSpeedgate.setImageResource(
                        R.drawable.ic_swipe_view_ticket);
                holder.itemUpcomingvisitBinding.itemUpcomingvisitSwipeTvVisitStatus.setText(
                        R.string.view_ticket);
            } else if (visit.getVisitType() == UpcomingVisitsModel.TYPE_DEACTIVATE) {

                holder.itemUpcomingvisitBinding.itemUpcomingvisitSwipeRlSpeedgate.setBackgroundResource(
                        R.color.app_swipe_red);
                holder.itemUpcomingvisitBinding.itemUpcomingvisitSwipeIvSpeedgate.setImageResource(
                        R.drawable.ic_deactivate_visit);
                holder.itemUpcomingvisitBinding.itemUpcomingvisitSwipeTvVisitStatus.setText(
                        R.string.deactivate);
            } else if (visit.getVisitType() == UpcomingVisitsModel.TYPE_ACTIVATE) {
                holder.itemUpcomingvisitBinding.itemUpcomingvisitSwipeRlSpeedgate.setBackgroundResource(
                        R.color.app_swipe_red);
                holder.itemUpcomingvisitBinding.itemUpcomingvisitSwipeIvSpeedgate.setImageResource(
                        R.drawable.ic_activate_visit);
                holder.itemUpcomingvisitBinding.itemUpcomingvisitSwipeTvVisitStatus.setText(
                        R.string.activate);
            } else {
                holder.itemUpcomingvisitBinding.itemUpcomingvisitSwipeRlSpeedgate.setBackgroundResource(
                        R.color.app_swipe_red);
                holder.itemUpcomingvisitBinding.itemUpcomingvisitSwipeIvSpeedgate.setImageResource(
                        R.drawable.ic_swipe_activate);
                holder.itemUpcomingvisitBinding.itemUpcomingvisitSwipeTvVisitStatus.setText(
                        R.string.check_in_for_speedgate);
            }
            // A cancelled visit cannot be swiped open and shows the cancelled marker.
            if (visit.isCanceled()) {
                holder.itemUpcomingvisitBinding.swipe.setRightSwipeEnabled(false);
                holder.itemUpcomingvisitBinding.itemUpcomingvisitIvCanceled.setVisibility(View.VISIBLE);
            } else {
                holder.itemUpcomingvisitBinding.swipe.setRightSwipeEnabled(true);
                holder.itemUpcomingvisitBinding.itemUpcomingvisitIvCanceled.setVisibility(View.GONE);
            }
            // This runs after the visit-type branch, so its background wins: red when the action
            // is enabled, gray and not clickable when it is not.
            if (visit.isActionEnabled()) {
                holder.itemUpcomingvisitBinding.itemUpcomingvisitSwipeRlSpeedgate.setEnabled(true);
                holder.itemUpcomingvisitBinding.itemUpcomingvisitSwipeRlSpeedgate.setBackgroundResource(
                        R.color.app_swipe_red);
            } else {
                holder.itemUpcomingvisitBinding.itemUpcomingvisitSwipeRlSpeedgate.setEnabled(false);
                holder.itemUpcomingvisitBinding.itemUpcomingvisitSwipeRlSpeedgate.setBackgroundResource(
                        R.color.lightGray);
            }
            // A visit with move indicator 3 hides the action button entirely, leaving only the
            // more option in the swipe panel.
            if (visit.getMoveInd() == 3) {
                holder.itemUpcomingvisitBinding.itemUpcomingvisitSwipeRlSpeedgate.setVisibility(View.GONE);
            } else {
                holder.itemUpcomingvisitBinding.itemUpcomingvisitSwipeRlSpeedgate.setVisibility(
                        View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Call before starting a page fetch, so scrolling near the end does not request the same page
     * again.
     */
    public void setLoading() {
        this.loading = true;
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * Call once the fetched page has been added, so the next scroll near the end can request
     * another.
     */
    public void setLoaded() {
        this.loading = false;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public void setOnRecyclerItemClick(OnRecyclerItemClick onRecyclerItemClick) {
        this.onRecyclerItemClick = onRecyclerItemClick;
    }

    public void setOnMoreOptionClick(OnMoreOptionClick onMoreOptionClick) {
        this.onMoreOptionClick = onMoreOptionClick;
    }

    public void setSwipeActionClick(OnSwipeActionClick onSwipeActionClick) {
        this.onSwipeActionClick = onSwipeActionClick;
    }

    /**
     * Closes the row recorded by onOpen, for example when the screen needs all rows shut.
     */
    public void closeOpenSwipe() {
        if (openLayout != null) {
            openLayout.close();
        }
    }

    /**
     * Returns the move types in list order, one per move, duplicates kept.
     */
    private ArrayList<String> getMovesName(UpcomingVisitsModel upcomingVisitsModel) {
        // <editor-fold desc="Getting move Data">
        ArrayList<String> movesNameList = new ArrayList<>();
        for (Move move : upcomingVisitsModel.getMovesList()) {
            movesNameList.add(move.getMoveType());
        }
        return movesNameList;
        // </editor-fold>
    }

    /**
     * Example: types [A, B, A], pos 2, name A. A occurs twice, so the loop counts A at index 0 ("A
     * 1"), skips B, counts A at index 2 ("A 2"), then breaks because pos <= 2. At pos 0 it breaks
     * after the first match and returns "A 1". The occurrence at pos is counted before the break
     * check.
     */
    private String getMoveName(String moveName, int pos, ArrayList<String> moveNameList) {
        String tempName = moveName;
        int count = 0;
        // Numbers repeated move types by their occurrence up to the given position
        if (Collections.frequency(moveNameList, tempName) > 1) {
            tempName += " 1";
            Logger.Error("Initialy set value to 1 " + tempName);
            for (int i = 0; i < moveNameList.size(); i++) {
                Logger.Error("In Loop " + moveNameList.get(i));
                Logger.Error("In Loop name " + moveName);
                if (moveName.equals(moveNameList.get(i))) {
                    count++;
                    tempName = moveName + " " + count;
                    Logger.Error("setting value for moveName " + tempName);
                }
                if (pos <= i) {
                    Logger.Error("Breaking move " + moveName + " " + pos);
                    break;
                }
            }

            return tempName;
        }
        return tempName;
    }

    /**
     * Every row uses the same SwipeLayout id, whatever the position.
     */
    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.swipe;
    }

    /**
     * Receives the row's layout position, read at tap time.
     */
    public interface OnRecyclerItemClick {
        void onItemClick(View view, int position);
    }

    public interface OnMoreOptionClick {
        void onMoreClick(View view, int position);
    }

    /**
     * Receives the visit itself and its visit type, so the handler can tell which action the
     * button showed.
     */
    public interface OnSwipeActionClick {
        void onSwipeClick(View view, UpcomingVisitsModel upcomingVisitsModel, int visitType);
    }

    /**
     * Wires the listeners once per holder; onBindViewHolder only changes content, so clicks
     * resolve their row through getLayoutPosition at tap time.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ItemUpcomingvisitBinding itemUpcomingvisitBinding;

        public ItemViewHolder(ItemUpcomingvisitBinding itemUpcomingvisitBinding) {
            super(itemUpcomingvisitBinding.getRoot());
            this.itemUpcomingvisitBinding = itemUpcomingvisitBinding;
            // When a row starts to open, this closes the row recorded as last opened if it is a
            // different one.
            itemUpcomingvisitBinding.swipe.addSwipeListener(
                    new SwipeLayout.SwipeListener() {
                        @Override
                        public void onStartOpen(SwipeLayout swipeLayout) {
                            // <editor-fold desc="Open Close Logic">
                            if (openLayout != null && openLayout != swipeLayout) {
                                openLayout.close();
                            }
                            // </editor-fold>
                        }

                        @Override
                        public void onOpen(SwipeLayout swipeLayout) {
                            // Remembers the last row that finished opening. It is not cleared on
                            // close, so closeOpenSwipe and the next open of another row may call
                            // close on a row that is already shut.
                            openLayout = swipeLayout;
                        }

                        @Override
                        public void onStartClose(SwipeLayout swipeLayout) {
                        }

                        @Override
                        public void onClose(SwipeLayout swipeLayout) {
                        }

                        @Override
                        public void onUpdate(SwipeLayout swipeLayout, int leftOffset, int topOffset) {
                        }

                        @Override
                        public void onHandRelease(SwipeLayout swipeLayout, float xvel, float yvel) {
                        }
                    });
            itemUpcomingvisitBinding.itemUpcomingvisitLlMain.setOnClickListener(this);
            itemUpcomingvisitBinding.itemUpcomingvisitSwipeRlMore.setOnClickListener(this);
            itemUpcomingvisitBinding.itemUpcomingvisitSwipeRlSpeedgate.setOnClickListener(this);
            // With this set, a tap on an open row's surface closes it.
            itemUpcomingvisitBinding.swipe.setClickToClose(true);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                // A row tap closes the swipe after the callback, so the row is shut when the user
                // comes back.
                case R.id.item_upcomingvisit_llMain:
                    if (onRecyclerItemClick != null) {
                        onRecyclerItemClick.onItemClick(view, getLayoutPosition());
                    }
                    itemUpcomingvisitBinding.swipe.close(true);
                    break;
                case R.id.item_upcomingvisit_swipe_rl_more:
                    if (onMoreOptionClick != null) {
                        onMoreOptionClick.onMoreClick(view, getLayoutPosition());
                    }
                    break;
                case R.id.item_upcomingvisit_swipe_rl_speedgate:
                    // Reads the visit from mData at the current layout position, not the position
                    // it was bound at.
                    UpcomingVisitsModel upcomingVisitsModel = mData.get(getLayoutPosition());
                    // The swipe stays open only for an activate-type visit when the user helper
                    // reports activated; in every other case it closes before the callback runs.
                    if (!(upcomingVisitsModel.getVisitType() == UpcomingVisitsModel.TYPE_ACTIVATE
                            && UserHelper.getInstance().isActivited())) {
                        itemUpcomingvisitBinding.swipe.close(true);
                    }
                    if (onSwipeActionClick != null) {
                        onSwipeActionClick.onSwipeClick(
                                view, upcomingVisitsModel, upcomingVisitsModel.getVisitType());
                    }
                    break;
            }
        }
    }
}
