/*
 * Backs an expandable list: mParents fixes the groups and their order, and each group's children
 * are looked up in mDataSets by that group's title. A group row shows its title, and the first
 * group also shows a badge from mMessageCount. A child row shows a message's type, time and
 * content, with a dot while it is unread. Views are reused through convertView, and item ids are
 * plain positions.
 */
package com.dradatro.tms.mobile.droid.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.model.common.MessageModel;

import java.util.HashMap;
import java.util.List;

/**
 * The messages tab's list: one group per parent title ("最近", "一周前"), each with the messages
 * that the fragment sorted into it. The first group shows the unread count until it is opened.
 */
public class MessageAdapter extends BaseExpandableListAdapter {

    /**
     * Keyed by the group titles in mParents; a title with no entry is a group with no children.
     */
    private HashMap<String, List<MessageModel>> mDataSets;
    private List<String> mParents;
    private int mMessageCount;

    public MessageAdapter(HashMap<String, List<MessageModel>> dataSets, List<String> parents, int messageCount) {
        mDataSets = dataSets;
        mParents = parents;
        mMessageCount = messageCount;
    }

    /**
     * Sets the count only; the badge changes once the list is redrawn, for example by
     * notifyDataSetChanged.
     */
    public void setMessageCount(int messageCount) {
        mMessageCount = messageCount;
    }

    @Override
    public int getGroupCount() {
        return mParents.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose title has no list in the map counts 0 children, so getChild is never asked
        // for it.
        List<MessageModel> messages = mDataSets.get(mParents.get(groupPosition));
        return messages == null ? 0 : messages.size();
    }

    @Override
    public String getGroup(int groupPosition) {
        return mParents.get(groupPosition);
    }

    @Override
    public MessageModel getChild(int groupPosition, int childPosition) {
        return mDataSets.get(mParents.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are positions, which move when the data changes, so they are not stable.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_group, parent, false);
        }
        TextView title = convertView.findViewById(R.id.tv_message_group);
        TextView count = convertView.findViewById(R.id.tv_message_group_count);
        title.setText(getGroup(groupPosition));
        // Only the first group gets a badge, and only when the count is above zero.
        if (groupPosition == 0 && mMessageCount > 0) {
            count.setVisibility(View.VISIBLE);
            // A count of 7 shows "7"; 150 shows "99+".
            count.setText(mMessageCount > 99 ? "99+" : String.valueOf(mMessageCount));
        } else {
            // Hidden explicitly too, since a recycled view may still show the badge from an
            // earlier group.
            count.setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message, parent, false);
        }
        MessageModel message = getChild(groupPosition, childPosition);
        ((TextView) convertView.findViewById(R.id.tv_message_type)).setText(message.getType());
        ((TextView) convertView.findViewById(R.id.tv_message_time)).setText(message.getTime());
        ((TextView) convertView.findViewById(R.id.tv_message_content)).setText(message.getContent());
        // The read flag is text; Gson turns a JSON boolean into "true" or "false".
        convertView.findViewById(R.id.view_message_unread)
                .setVisibility("true".equals(message.getIsRead()) ? View.INVISIBLE : View.VISIBLE);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returns false, so child rows cannot be selected.
        return false;
    }
}
