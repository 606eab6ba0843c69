package com.talronia.emodal.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.talronia.emodal.widget.ChipView.TokenCompleteTextView;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Text field that makes a tag (a chip) of each entry. Enter, a comma or leaving the field ends a
 * tag, and so does a space unless tags with spaces are enabled. Tapping a chip removes it. The
 * listener hears of every tag the user adds or removes; setTags replaces the tags without telling it.
 */
public class TagsEditText extends TokenCompleteTextView<String> {
    private TagsEditListener mListener;
    private int mCloseDrawableRight;
    private boolean mSettingTags;

    public TagsEditText(Context context) {
        super(context);
        init();
    }

    public TagsEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TagsEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setThreshold(1);
        setTokenClickStyle(TokenClickStyle.Delete);
        setTagsWithSpacesEnabled(false);
        setTokenListener(new TokenListener<String>() {
            @Override
            public void onTokenAdded(String tag) {
                notifyTagsChanged();
            }

            @Override
            public void onTokenRemoved(String tag) {
                notifyTagsChanged();
            }
        });
    }

    public void setTagsListener(TagsEditListener listener) {
        mListener = listener;
    }

    public void setTagsWithSpacesEnabled(boolean enabled) {
        setSplitChar(enabled ? new char[]{',', ';'} : new char[]{',', ';', ' '});
    }

    public void setCloseDrawableRight(int drawableRes) {
        mCloseDrawableRight = drawableRes;
    }

    /** Clears the tags and adds these; like addObject and clear, this runs on the view's queue. */
    public void setTags(String... tags) {
        post(new Runnable() {
            @Override
            public void run() {
                mSettingTags = true;
            }
        });
        clear();
        for (String tag : tags) {
            addObject(tag);
        }
        post(new Runnable() {
            @Override
            public void run() {
                mSettingTags = false;
            }
        });
    }

    /** Makes a tag of the text typed since the last tag, if any. */
    public void setTagsOnFocusChange() {
        performCompletion();
    }

    private void notifyTagsChanged() {
        if (!mSettingTags && mListener != null) {
            mListener.onTagsChanged(new ArrayList<>(getObjects()));
        }
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        boolean handled = super.onEditorAction(view, actionId, event);
        if (handled && mListener != null) {
            mListener.onEditingFinished();
        }
        return handled;
    }

    @Override
    protected View getViewForObject(String tag) {
        TextView chip = (TextView) super.getViewForObject(tag);
        chip.setCompoundDrawablesWithIntrinsicBounds(0, 0, mCloseDrawableRight, 0);
        return chip;
    }

    @Override
    protected String defaultObject(String completionText) {
        return completionText.trim();
    }

    public interface TagsEditListener {
        void onTagsChanged(Collection<String> tags);

        void onEditingFinished();
    }
}
