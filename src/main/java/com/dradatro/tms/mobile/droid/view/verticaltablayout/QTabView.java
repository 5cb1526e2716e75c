/*
 * Builds a checkable tab in code: a centered title view that carries the icon as a compound
 * drawable, and a red badge anchored top-end that stays hidden until given a positive count. Icon
 * and title settings live in two small value objects, each made by its own builder; setIcon and
 * setTitle store them and then call refresh. refresh repaints only the title color and the icon
 * from mChecked, so setChecked and toggle both go through it, while text and size are applied
 * once, in setTitle.
 */
package com.dradatro.tms.mobile.droid.view.verticaltablayout;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The tab of {@link VerticalTabLayout}: a title with its icon beside it on the icon's gravity side,
 * each in its selected or normal form, and a count badge in the top right corner.
 */
public class QTabView extends TabView {

    private TextView mTitleView;
    private TextView mBadgeView;
    /**
     * Default objects let refresh run from setChecked before setIcon or setTitle are called; their
     * icon ids are 0, which places no drawable.
     */
    private TabIcon mTabIcon = new TabIcon();
    private TabTitle mTabTitle = new TabTitle();
    private boolean mChecked;

    public QTabView(Context context) {
        super(context);
        // 8 dp in pixels, e.g. 24 px at density 3, giving 24 px around the title, a 12 px gap to
        // the icon and 12 px on each side of the badge text.
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        mTitleView = new TextView(context);
        mTitleView.setGravity(Gravity.CENTER);
        mTitleView.setPadding(padding, padding, padding, padding);
        mTitleView.setCompoundDrawablePadding(padding / 2);
        addView(mTitleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mBadgeView = new TextView(context);
        mBadgeView.setBackgroundColor(Color.RED);
        mBadgeView.setTextColor(Color.WHITE);
        mBadgeView.setTextSize(10);
        mBadgeView.setPadding(padding / 2, 0, padding / 2, 0);
        mBadgeView.setVisibility(GONE);
        addView(mBadgeView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    public QTabView setIcon(TabIcon icon) {
        mTabIcon = icon;
        refresh();
        return this;
    }

    public QTabView setTitle(TabTitle title) {
        mTabTitle = title;
        // Text and size are set only here; refresh handles just the state-dependent color and
        // icon.
        mTitleView.setText(title.mContent);
        // TextView.setTextSize(float) reads the value as sp, so the default 14 means 14 sp.
        mTitleView.setTextSize(title.mTextSize);
        refresh();
        return this;
    }

    /**
     * Shows the count in the badge; a count of 0 or less hides it.
     */
    @Override
    public QTabView setBadge(int badgeNum) {
        // The text is set even for a hidden badge: 0 gives "0" but GONE, 3 gives a visible "3".
        mBadgeView.setText(String.valueOf(badgeNum));
        mBadgeView.setVisibility(badgeNum > 0 ? VISIBLE : GONE);
        return this;
    }

    private void refresh() {
        mTitleView.setTextColor(mChecked ? mTabTitle.mColorSelected : mTabTitle.mColorNormal);
        int icon = mChecked ? mTabIcon.mSelectedIcon : mTabIcon.mNormalIcon;
        // Matches the exact gravity value, so combined values such as CENTER or TOP|START fall to
        // the default and put the icon above the title.
        switch (mTabIcon.mIconGravity) {
            case Gravity.START:
            case Gravity.LEFT:
                mTitleView.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
                break;
            case Gravity.END:
            case Gravity.RIGHT:
                mTitleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0);
                break;
            case Gravity.BOTTOM:
                mTitleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, icon);
                break;
            default:
                mTitleView.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
                break;
        }
    }

    @Override
    public void setChecked(boolean checked) {
        // The state is stored first because refresh reads mChecked to pick the color and icon.
        mChecked = checked;
        refresh();
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void toggle() {
        setChecked(!mChecked);
    }

    /**
     * A tab's icons: the selected and normal drawable resources and the side of the title they
     * sit on.
     */
    public static class TabIcon {
        private int mSelectedIcon;
        private int mNormalIcon;
        /**
         * TOP matches the switch's default branch, so an icon without a set gravity sits above the
         * title.
         */
        private int mIconGravity = Gravity.TOP;

        public static class Builder {
            /**
             * All setters write into this one instance and build returns it, so calling a setter
             * after build also changes the icon already returned.
             */
            private final TabIcon mIcon = new TabIcon();

            public Builder setIcon(int selectedIcon, int normalIcon) {
                mIcon.mSelectedIcon = selectedIcon;
                mIcon.mNormalIcon = normalIcon;
                return this;
            }

            public Builder setIconGravity(int gravity) {
                mIcon.mIconGravity = gravity;
                return this;
            }

            public TabIcon build() {
                return mIcon;
            }
        }
    }

    /**
     * A tab's title: its text, its size in sp and its selected and normal colors.
     */
    public static class TabTitle {
        private String mContent;
        /**
         * Both colors default to black, so a tab shows no color change on selection unless
         * setTextColor is called.
         */
        private int mTextSize = 14;
        private int mColorSelected = Color.BLACK;
        private int mColorNormal = Color.BLACK;

        public static class Builder {
            private final TabTitle mTitle = new TabTitle();

            public Builder(Context context) {
            }

            public Builder setContent(String content) {
                mTitle.mContent = content;
                return this;
            }

            public Builder setTextSize(int sp) {
                mTitle.mTextSize = sp;
                return this;
            }

            public Builder setTextColor(int colorSelected, int colorNormal) {
                mTitle.mColorSelected = colorSelected;
                mTitle.mColorNormal = colorNormal;
                return this;
            }

            public TabTitle build() {
                return mTitle;
            }
        }
    }
}
