/*
 * Shows one Ticket in a RecyclerView. Position 0 is a header with ticket number, terminal, slot,
 * driver, plate, status and wait time, and each later position p shows the move at index p - 1. A
 * move row puts up to four required non-seal field values into fixed slots. It moves the rest,
 * plus a joined seal list, into an expandable container, colours the row by moveInd and loads
 * attachment thumbnails with Glide. When the ticket is the activated visit, a Timer updates the
 * header wait time every second on the UI thread through the last bound header holder, until
 * cancelTimer is called. Error-area, attachment and deactivate clicks go to listeners set through
 * the setters.
 */
package com.talronia.emodal.ui.adapters.pregate;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talronia.emodal.R;
import com.talronia.emodal.databinding.ItemTicketDetailBinding;
import com.talronia.emodal.databinding.LayoutTicketDetailHeaderBinding;
import com.talronia.emodal.models.pregate.Attachment;
import com.talronia.emodal.models.pregate.FieldMap;
import com.talronia.emodal.models.pregate.Move;
import com.talronia.emodal.models.pregate.Ticket;
import com.talronia.emodal.ui.activities.preGate.MainActivityPregate;
import com.talronia.emodal.utils.UserHelper;
import com.talronia.emodal.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;

public class TicketDetailAdapter
		extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private static final int TYPE_HEADER = 0;
	private static final int TYPE_ITEM = 1;
	private Ticket mTicket;
	private MainActivityPregate activity;
	private OnMoveErrorClickListner onMoveClick;
	private OnMoveAttachmentClickListner onAttachmentClick;
	/**
	 * Move types in list order, built once in the constructor. Suffixes for repeated names
	 * therefore follow the move list as it was at construction.
	 */
	private ArrayList<String> moveName;
	/**
	 * The most recently bound header holder. The timer task writes the live wait time into it.
	 */
	private HeaderViewHolder headerHolder;
	/**
	 * A non-null myTimerTask marks a running timer, which keeps repeated header binds from
	 * starting more timers.
	 */
	private Timer myTimer;
	private MyTimerTask myTimerTask;
	private OnDeactivateClickListener onDeactivateClickListener;

	//constructor method
	public TicketDetailAdapter(final Ticket ticket, MainActivityPregate context) {
		mTicket = ticket;
		activity = context;
		moveName = getMovesName(mTicket);
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

		// Stays null only for a type other than the two codes, and getItemViewType never returns
		// one.
		RecyclerView.ViewHolder holder = null;
		if (viewType == TYPE_ITEM) {
			holder = new ItemViewHolder(DataBindingUtil
					.inflate(LayoutInflater.from(activity), R.layout.item_ticket_detail, parent, false));
		} else if (viewType == TYPE_HEADER) {
			holder = new HeaderViewHolder(DataBindingUtil
					.inflate(LayoutInflater.from(activity), R.layout.layout_ticket_detail_header, parent, false));
		}

		return holder;
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

		if (holder instanceof ItemViewHolder) {

			// The header takes position 0, so move rows are offset by one.
			final Move move = mTicket.getMovelist().get(position - 1);
			final String moveType = getMoveName(move.getMoveType(), position - 1, moveName);

			((ItemViewHolder) holder).itemTicketDetailBinding.itemTicketDetailTvMoveType.setText(moveType);

			// The check ignores case, so "Dropoff" and "DROP" both get the drop-off icon. Every
			// other type gets the pickup icon.
			if (move.getMoveType().toLowerCase().contains("drop")) {
				((ItemViewHolder) holder).itemTicketDetailBinding.itemTicketDetailIvMoveType.setImageResource(R.drawable.ic_ticket_detail_location_dropoff);
			} else {
				((ItemViewHolder) holder).itemTicketDetailBinding.itemTicketDetailIvMoveType.setImageResource(R.drawable.ic_ticket_detail_location_pickup);
			}

			((ItemViewHolder) holder).itemTicketDetailBinding.itemTicketDetailLlContainer.removeAllViews();
			((ItemViewHolder) holder).itemTicketDetailBinding.itemTicketDetailIvDownArrow.setVisibility(View.GONE);
			// A recycled row keeps the last move's values, so slots that this move leaves unfilled
			// are emptied first.
			((ItemViewHolder) holder).itemTicketDetailBinding.itemTicketDetailValue1.setText("");
			((ItemViewHolder) holder).itemTicketDetailBinding.itemTicketDetailValue2.setText("");
			((ItemViewHolder) holder).itemTicketDetailBinding.itemTicketDetailValue3.setText("");
			((ItemViewHolder) holder).itemTicketDetailBinding.itemTicketDetailValue4.setText("");

			// Counts only required fields whose caption lacks "Seal", and only those fill slots.
			// Example: required A, optional B, required Seal, then required C, D, E, F. A, C, D
			// and E fill slots 1–4, F goes to the container, B is skipped and the seal is handled
			// in the second pass.
			int fieldCount = 0;
			for (int i = 0; i < move.getFieldMap().size(); i++) {
				FieldMap fieldMap = move.getFieldMap().get(i);
				// Once four slots are filled, later qualifying fields go to the expandable
				// container instead.
				if (fieldCount < 4) {

					if (fieldMap.isRequired() && !fieldMap.getCaption().contains("Seal")) {

						switch (fieldCount) {

							case 0:
								((ItemViewHolder) holder).itemTicketDetailBinding.itemTicketDetailValue1.setText(fieldMap.getValue());
								break;
							case 1:
								((ItemViewHolder) holder).itemTicketDetailBinding.itemTicketDetailValue2.setText(fieldMap.getValue());
								break;
							case 2:
								((ItemViewHolder) holder).itemTicketDetailBinding.itemTicketDetailValue3.setText(fieldMap.getValue());
								break;
							case 3:
								((ItemViewHolder) holder).itemTicketDetailBinding.itemTicketDetailValue4.setText(fieldMap.getValue());
								break;
						}

						fieldCount++;
					}

					((ItemViewHolder) holder).itemTicketDetailBinding.itemTicketDetailIvDownArrow.setVisibility(View.GONE);
				} else {
					// Optional and seal fields beyond the slots are not shown here.
					if (fieldMap.isRequired() && !fieldMap.getCaption().contains("Seal")) {
						final TextView textView = (TextView) LayoutInflater.from(activity)
								.inflate(R.layout.item_ticket_detail_fieldmap_value, null);

						// Empty values add no view and do not reveal the arrow, so the row stays
						// non-expandable unless something real was added.
						if (!fieldMap.getCaption().contains("Seal") && fieldMap.getValue().length() > 0) {
							textView.setText(fieldMap.getValue());

							//add value to container layout
							((ItemViewHolder) holder).itemTicketDetailBinding.itemTicketDetailLlContainer
									.addView(textView);
							((ItemViewHolder) holder).itemTicketDetailBinding.itemTicketDetailIvDownArrow.setVisibility(View.VISIBLE);
						}
					}
				}
			}

			// A second pass puts seal entries after the overflow values in the container.
			for (int i = 0; i < move.getFieldMap().size(); i++) {
				FieldMap fieldMap = move.getFieldMap().get(i);
				if (fieldMap.isRequired()) {

					// A title and a value view are inflated for every required field. They are
					// attached only when the value text is non-empty, and for non-seal fields it
					// is always empty.
					final TextView sealTitleTextView = (TextView) LayoutInflater.from(activity)
							.inflate(R.layout.item_ticket_detail_seal_title, null);
					sealTitleTextView.setText(R.string.seal_s_ticket_detail);

					final TextView sealValue = (TextView) LayoutInflater.from(activity)
							.inflate(R.layout.item_ticket_detail_fieldmap_value, null);

					if (fieldMap.getCaption().contains("Seal")) {
						StringBuilder sb = new StringBuilder("");
						try {
							// The seal value is parsed as a JSON array of strings. Blank entries
							// are skipped and the rest are joined with ", ", so ["A1","","B2"]
							// becomes "A1, B2". If parsing fails, sb stays empty and nothing is
							// added.
							JSONArray sealArray = new JSONArray(fieldMap.getValue());

							for (int j = 0; j < sealArray.length(); j++) {
								String seal = sealArray.optString(j);
								if (seal.length() > 0) {
									if (sb.toString().length() > 0)
										sb.append(", ");
									sb.append(seal);
								}
							}

						} catch (Exception e) {
							e.printStackTrace();
						}

						sealValue.setText(sb.toString());
					}

					// Trimmed, so a value of only spaces adds no seal block either.
					if (sealValue.getText().toString().trim().length() > 0) {
						//add title to container layout
						((ItemViewHolder) holder).itemTicketDetailBinding.itemTicketDetailLlContainer
								.addView(sealTitleTextView);
						((ItemViewHolder) holder).itemTicketDetailBinding.itemTicketDetailLlContainer
								.addView(sealValue);
						((ItemViewHolder) holder).itemTicketDetailBinding.itemTicketDetailIvDownArrow.setVisibility(View.VISIBLE);
					}
				}
			}

			//for error message color

			((ItemViewHolder) holder).itemTicketDetailBinding.itemTicketDetailTvViewMessage.setVisibility(View.VISIBLE);

			// moveInd 1 shows blue, 2 orange and 3 red, each with a matching indicator. Any other
			// value shows gray with a green indicator and hides the view-message label. The label
			// is set back to visible just above, so a recycled row does not keep it hidden.
			if (move.getMoveInd() == 1) {
				((ItemViewHolder) holder).itemTicketDetailBinding.itemTicketDetailIvErrorType.setImageResource(R.drawable.ic_ticket_detail_error_blue);
				((ItemViewHolder) holder).itemTicketDetailBinding.ivIndicator.setImageResource(R.drawable.solid_blue);
			} else if (move.getMoveInd() == 2) {
				((ItemViewHolder) holder).itemTicketDetailBinding.itemTicketDetailIvErrorType.setImageResource(R.drawable.ic_ticekt_detail_error_orange);
				((ItemViewHolder) holder).itemTicketDetailBinding.ivIndicator.setImageResource(R.drawable.solid_orange);
			} else if (move.getMoveInd() == 3) {
				((ItemViewHolder) holder).itemTicketDetailBinding.itemTicketDetailIvErrorType.setImageResource(R.drawable.ic_ticekt_detail_error_red);
				((ItemViewHolder) holder).itemTicketDetailBinding.ivIndicator.setImageResource(R.drawable.solid_light_red);
			} else {
				((ItemViewHolder) holder).itemTicketDetailBinding.itemTicketDetailIvErrorType.setImageResource(R.drawable.ic_ticekt_detail_error_gray);
				((ItemViewHolder) holder).itemTicketDetailBinding.ivIndicator.setImageResource(R.drawable.solid_light_green);
				((ItemViewHolder) holder).itemTicketDetailBinding.itemTicketDetailTvViewMessage.setVisibility(View.INVISIBLE);
			}

			//check is attachment or not?
			if (move.getArrayAttachment().size() > 0) {
				((ItemViewHolder) holder).itemTicketDetailBinding.itemTicketDetailTvAttachmentTitle.setVisibility(View.VISIBLE);
				((ItemViewHolder) holder).itemTicketDetailBinding.itemTicketDetailIvDownArrow.setVisibility(View.VISIBLE);
			} else {
				((ItemViewHolder) holder).itemTicketDetailBinding.itemTicketDetailTvAttachmentTitle.setVisibility(View.GONE);
			}

			//remove all attachment from linear layout
			((ItemViewHolder) holder).itemTicketDetailBinding.itemTicketDetailLlAttachment.removeAllViews();

			//add attachment container to linear layout
			for (final Attachment attachment : move.getArrayAttachment()) {

				// One attachment view is inflated per attachment. The container is emptied first,
				// so rebinding does not duplicate thumbnails.
				final View root = LayoutInflater.from(activity).inflate(R.layout.item_ticket_detail_attachment_image, null);

				ImageView imageView = root.findViewById(R.id.item_ticket_detail_iv_attachment);

				// Loads the thumbnail asynchronously into the image view and shows the placeholder
				// until it arrives.
				Glide.with(activity)
						.load(attachment.getImgURL())
						.placeholder(R.drawable.ic_placeholder)
						.diskCacheStrategy(DiskCacheStrategy.SOURCE)
						.into(imageView);

				//add root view to linear layout
				((ItemViewHolder) holder).itemTicketDetailBinding.itemTicketDetailLlAttachment.addView(root);

				// Stores the attachment and move type on the view, so the click handler reads them
				// from the clicked view.
				imageView.setTag(R.string.tag_attachment_obj, attachment);
				imageView.setTag(R.string.tag_attachment_move_type, move.getMoveType());

				//image controller
				imageView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {

						final Attachment mAttachment = (Attachment) view.getTag(R.string.tag_attachment_obj);
						final String mAttachmentMoveTye = (String) view.getTag(R.string.tag_attachment_move_type);

						Log.e("attachmentImgURL", mAttachment.getImgURL());
						Log.e("attachmentMoveType", "" + mAttachmentMoveTye);

						Log.e("clicked", "clicked");

						// Clicks are dropped until setOnAttachmentClick has been called.
						if (onAttachmentClick != null)
							onAttachmentClick.onAttachmentClick(mAttachment, mAttachmentMoveTye);

					}
				});
			}

		} else if (holder instanceof HeaderViewHolder) {

			// Saved so MyTimerTask knows which header's wait time to refresh.
			headerHolder = ((HeaderViewHolder) holder);

			//set title and other data
			((HeaderViewHolder) holder).layoutTicketDetailHeaderBinding.layoutTicketDetailHeaderTvTicketNumber.
					setText(String.valueOf(mTicket.getTicketNum()));

			((HeaderViewHolder) holder).layoutTicketDetailHeaderBinding.layoutTicketDetailHeaderTvTerminal.setText(mTicket.getTerminal());

			((HeaderViewHolder) holder).layoutTicketDetailHeaderBinding.layoutTicketDetailHeaderTvTimeSlot.setText(mTicket.getSlotDtTm());

			((HeaderViewHolder) holder).layoutTicketDetailHeaderBinding.layoutTicketDetailHeaderTvDriver.setText(mTicket.getTruckDriver());

			// A live wait time and the deactivate button appear only when the trip is ACTIVATED,
			// the user is activated and the ticket's visit id matches the activated one. COMPLETE
			// ACTIVATION shows the stored wait time without the button. Any other status hides
			// both.
			if (mTicket.getTripStatus().equalsIgnoreCase("ACTIVATED")) {

				if (UserHelper.getInstance().isActivited()) {

					// The visit id is turned into a string and compared ignoring case against the
					// stored activated id.
					if (String.valueOf(mTicket.getVisitId()).equalsIgnoreCase(UserHelper.getInstance().getActivatedVisitId())) {
						((HeaderViewHolder) holder).layoutTicketDetailHeaderBinding.layoutTicketDetailHeaderTvWaitTime.setText(Utils.getWaitTime());

						// Only the first bind of an active header starts the timer, and the first
						// after cancelTimer. Later rebinds reuse the running task, which ticks every
						// second after a one-second delay.
						if (myTimerTask == null) {
							myTimer = new Timer();
							myTimerTask = new MyTimerTask();
							myTimer.schedule(myTimerTask, 1000, 1000);
						}

						((HeaderViewHolder) holder).layoutTicketDetailHeaderBinding.itemTicketDetailLlWaitTime.setVisibility(View.VISIBLE);
						((HeaderViewHolder) holder).layoutTicketDetailHeaderBinding.layoutTicketDetailHeaderBtnDeactivate.setVisibility(View.VISIBLE);
					} else {
						((HeaderViewHolder) holder).layoutTicketDetailHeaderBinding.layoutTicketDetailHeaderTvWaitTime.setText(mTicket.getWaitTime());

						((HeaderViewHolder) holder).layoutTicketDetailHeaderBinding.itemTicketDetailLlWaitTime.setVisibility(View.GONE);
						((HeaderViewHolder) holder).layoutTicketDetailHeaderBinding.layoutTicketDetailHeaderBtnDeactivate.setVisibility(View.GONE);

					}
				} else {
					((HeaderViewHolder) holder).layoutTicketDetailHeaderBinding.layoutTicketDetailHeaderTvWaitTime.setText(mTicket.getWaitTime());

					((HeaderViewHolder) holder).layoutTicketDetailHeaderBinding.itemTicketDetailLlWaitTime.setVisibility(View.GONE);
					((HeaderViewHolder) holder).layoutTicketDetailHeaderBinding.layoutTicketDetailHeaderBtnDeactivate.setVisibility(View.GONE);
				}
			} else if (mTicket.getTripStatus().equalsIgnoreCase("COMPLETE ACTIVATION")) {

				((HeaderViewHolder) holder).layoutTicketDetailHeaderBinding.layoutTicketDetailHeaderTvWaitTime.setText(mTicket.getWaitTime());
				((HeaderViewHolder) holder).layoutTicketDetailHeaderBinding.itemTicketDetailLlWaitTime.setVisibility(View.VISIBLE);
				((HeaderViewHolder) holder).layoutTicketDetailHeaderBinding.layoutTicketDetailHeaderBtnDeactivate.setVisibility(View.GONE);

			} else {
				((HeaderViewHolder) holder).layoutTicketDetailHeaderBinding.itemTicketDetailLlWaitTime.setVisibility(View.GONE);
				((HeaderViewHolder) holder).layoutTicketDetailHeaderBinding.layoutTicketDetailHeaderBtnDeactivate.setVisibility(View.GONE);
			}

			//set trip status value
			((HeaderViewHolder) holder).layoutTicketDetailHeaderBinding.layoutTicketDetailHeaderTvTripStatus.setText(mTicket.getAggregateStatus());

			// An empty plate hides both the text and its row. getTruckPlate must not return null.
			if (mTicket.getTruckPlate().length() > 0) {
				((HeaderViewHolder) holder).layoutTicketDetailHeaderBinding.layoutTicketDetailHeaderTvTruckPlate.setText(mTicket.getTruckPlate());

				((HeaderViewHolder) holder).layoutTicketDetailHeaderBinding.layoutTicketDetailHeaderTvTruckPlate.setVisibility(View.VISIBLE);
				((HeaderViewHolder) holder).layoutTicketDetailHeaderBinding.layoutTicketDetailLlTruckPlate.setVisibility(View.VISIBLE);
			} else {
				((HeaderViewHolder) holder).layoutTicketDetailHeaderBinding.layoutTicketDetailHeaderTvTruckPlate.setVisibility(View.GONE);
				((HeaderViewHolder) holder).layoutTicketDetailHeaderBinding.layoutTicketDetailLlTruckPlate.setVisibility(View.GONE);
			}

			// The driver text is set again here with the visibility rule; an empty name hides the
			// driver row.
			if (mTicket.getTruckDriver().length() > 0) {
				((HeaderViewHolder) holder).layoutTicketDetailHeaderBinding.layoutTicketDetailHeaderTvDriver.setText(mTicket.getTruckDriver());

				((HeaderViewHolder) holder).layoutTicketDetailHeaderBinding.layoutTicketDetailHeaderTvDriver.setVisibility(View.VISIBLE);
				((HeaderViewHolder) holder).layoutTicketDetailHeaderBinding.layoutTicketDetailLlDriver.setVisibility(View.VISIBLE);
			} else {
				((HeaderViewHolder) holder).layoutTicketDetailHeaderBinding.layoutTicketDetailHeaderTvDriver.setVisibility(View.GONE);
				((HeaderViewHolder) holder).layoutTicketDetailHeaderBinding.layoutTicketDetailLlDriver.setVisibility(View.GONE);
			}

		}

	}

	/**
	 * Runs on the Timer's own thread and posts the text update to the UI thread, because views may
	 * be changed only on the main thread.
	 */
	private class MyTimerTask extends TimerTask {
		@Override
		public void run() {
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {

					// Guards against a tick arriving before any header has been bound.
					if (headerHolder != null) {
						headerHolder.layoutTicketDetailHeaderBinding.layoutTicketDetailHeaderTvWaitTime.setText(Utils.getWaitTime());
					}
				}
			});
		}
	}

	/** Stops the wait-time timer and its thread. The next bind of an active header starts a new one. */
	public void cancelTimer() {
		// A cancelled Timer cannot be scheduled again. Clearing the task lets the next active
		// header bind create a new Timer.
		if (myTimer != null) {
			myTimer.cancel();
			myTimerTask = null;
		}
	}

	@Override
	public int getItemCount() {
		// An empty move list still gives one row, the header.
		return mTicket.getMovelist().size() + 1; //add 1 for header
	}

	@Override
	public int getItemViewType(int position) {

		// Only position 0 is the header; all other positions are move rows.
		if (isPositionHeader(position))
			return TYPE_HEADER;

		return TYPE_ITEM;
	}

	/**
	 * The listeners may stay null, and each click path checks for null before calling.
	 */
	public void setOnMoveClick(OnMoveErrorClickListner onMoveClick) {
		this.onMoveClick = onMoveClick;
	}

	public void setOnAttachmentClick(OnMoveAttachmentClickListner onAttachmentClick) {
		this.onAttachmentClick = onAttachmentClick;
	}

	public void setOnDeactivateClickListener(OnDeactivateClickListener onDeactivateClickListener) {
		this.onDeactivateClickListener = onDeactivateClickListener;
	}

	public interface OnDeactivateClickListener {
		void onDeActivateClick(View view);
	}

	public interface OnMoveErrorClickListner {
		void onMoveErrorClick(Move move, int position);
	}

	public interface OnMoveAttachmentClickListner {
		void onAttachmentClick(Attachment attachment, String moveType);
	}

	//get name method
	private ArrayList<String> getMovesName(Ticket ticket) {

		ArrayList<String> moveList = new ArrayList<>();
		for (Move move : ticket.getMovelist()) {
			moveList.add(move.getMoveType());
		}

		return moveList;
	}

	//get move name
	private String getMoveName(String moveType, int position, ArrayList<String> mNames) {

		// Only move types that occur more than once get a suffix, numbered by how often they occur
		// up to this row. For [Pick, Drop, Pick], index 0 gives "Pick 1", index 2 gives "Pick 2"
		// and index 1 gives plain "Drop".
		if (Collections.frequency(mNames, moveType) > 1) {
			int count = 0;
			String move = moveType + " " + (1);
			for (int i = 0; i < mNames.size(); i++) {
				if (moveType.equals(mNames.get(i))) {
					count = count + 1;
					move = moveType + " " + count;
				}

				// Stops once the row's own index is reached, so count covers matches up to and
				// including it. For index 2 above, i = 0 sets count to 1, i = 1 does not match,
				// and i = 2 sets count to 2 and then breaks.
				if (position <= i)
					break;
			}

			return move;
		}

		return moveType;

	}

	/**
	 * Position 0 is the single header row.
	 */
	private boolean isPositionHeader(int position) {
		return position == 0;
	}

	/**
	 * The holder registers itself for clicks on the root, the expandable area and the error-type
	 * area. Clicks on the root match no case and do nothing.
	 */
	private class ItemViewHolder extends RecyclerView.ViewHolder
			implements View.OnClickListener {

		ItemTicketDetailBinding itemTicketDetailBinding;

		ItemViewHolder(ItemTicketDetailBinding binding) {
			super(binding.getRoot());

			itemTicketDetailBinding = binding;

			binding.getRoot()
					.setOnClickListener(this);
			itemTicketDetailBinding.itemTicketDetailLlExpandable
					.setOnClickListener(this);

			itemTicketDetailBinding.itemTicketDetailLlErrorType
					.setOnClickListener(this);
		}

		@Override
		public void onClick(View view) {

			switch (view.getId()) {

				case R.id.item_ticket_detail_ll_expandable:

					// The expandable area toggles only while the arrow is shown, meaning the bind
					// added something to expand. The arrow's selected state follows open or
					// closed.
					if (itemTicketDetailBinding.itemTicketDetailIvDownArrow.isShown()) {
						if (itemTicketDetailBinding.attachmentsLayout.isShown()) {


							itemTicketDetailBinding.attachmentsLayout.setVisibility(View.GONE);
							itemTicketDetailBinding.itemTicketDetailIvDownArrow.setSelected(false);
						} else {
							itemTicketDetailBinding.attachmentsLayout.setVisibility(View.VISIBLE);
							itemTicketDetailBinding.itemTicketDetailIvDownArrow.setSelected(true);
						}
					}

					break;
				case R.id.item_ticket_detail_llErrorType:
					if (onMoveClick != null) {
						// The layout position minus one gives the move index. Only moves with
						// moveInd above 0 are forwarded, and the listener receives the layout
						// position, which counts the header.
						if (mTicket.getMovelist().get(getLayoutPosition() - 1).getMoveInd() > 0)
							onMoveClick.onMoveErrorClick(mTicket.getMovelist().get(getLayoutPosition() - 1), getLayoutPosition());
					}
					break;
			}
		}
	}

	/**
	 * Both the deactivate button and the root are registered, but only the button's id is handled.
	 */
	private class HeaderViewHolder extends RecyclerView.ViewHolder
			implements View.OnClickListener {

		LayoutTicketDetailHeaderBinding layoutTicketDetailHeaderBinding;

		HeaderViewHolder(LayoutTicketDetailHeaderBinding binding) {
			super(binding.getRoot());
			layoutTicketDetailHeaderBinding = binding;
			layoutTicketDetailHeaderBinding.layoutTicketDetailHeaderBtnDeactivate
					.setOnClickListener(this);
			layoutTicketDetailHeaderBinding.getRoot()
					.setOnClickListener(this);
		}

		@Override
		public void onClick(View view) {

			switch (view.getId()) {

				case R.id.layout_ticket_detail_header_btnDeactivate:

					// The view passed on is the deactivate button itself.
					if (onDeactivateClickListener != null)
						onDeactivateClickListener.onDeActivateClick(view);
					break;
			}
		}
	}
}
