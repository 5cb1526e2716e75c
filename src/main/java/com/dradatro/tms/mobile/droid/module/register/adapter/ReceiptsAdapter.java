/*
 * Shows one item_receipt row per OrderChildModel: the delivery destination as province, city and
 * area joined together, plus a grid of that child's receipt attachment images. Rows are recycled
 * through a Butter Knife ViewHolder stored in the view tag. setData replaces the list and
 * refreshes the list view. When a child has no attachments, the grid gets an empty adapter and a
 * no-receipt text is shown instead.
 */
package com.dradatro.tms.mobile.droid.module.register.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.ninegridview.ImageInfo;
import com.example.ninegridview.NineGridView;
import com.example.ninegridview.preview.NineGridViewClickAdapter;
import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.model.manage.AttachModel;
import com.dradatro.tms.mobile.droid.model.manage.OrderChildModel;

import java.util.ArrayList;
import java.util.List;

public class ReceiptsAdapter extends BaseAdapter {

    private Context mContext;
    private List<OrderChildModel> mLists;
    private LayoutInflater mInflater;

    /**
     * Stores the given list reference rather than a copy, then notifies so the list view calls
     * getView again.
     */
    public void setData(List<OrderChildModel> lists) {
        this.mLists = lists;
        notifyDataSetChanged();
    }


    public ReceiptsAdapter(Context context, List<OrderChildModel> lists) {
        mContext = context;
        mLists = lists;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mLists.size();
    }

    @Override
    public OrderChildModel getItem(int position) {
        return mLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated against the parent with attachToRoot false, so the row gets layout params
            // from the parent while the list view adds it itself.
            convertView = mInflater.inflate(R.layout.item_receipt, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        OrderChildModel orderChildModel = mLists.get(position);

        // Only the destination region is shown, without the street address. Null parts become
        // empty, so province P, a null city and area A give "PA".
        String addressDestination = String.format("%s%s%s",
                orderChildModel.getDeliverProvinceStr() == null ? "" : orderChildModel.getDeliverProvinceStr(),
                orderChildModel.getDeliverCityStr() == null ? "" : orderChildModel.getDeliverCityStr(),
                orderChildModel.getDeliverAreaStr() == null ? "" : orderChildModel.getDeliverAreaStr());

        holder.mDestination.setText(addressDestination);

        // A fresh list and a new NineGridViewClickAdapter are made on every bind, so a recycled
        // row never keeps the previous row's images.
        ArrayList<ImageInfo> imageInfos = new ArrayList<>();
        List<AttachModel> receiptAttachments = orderChildModel.getReceiptAttachments();
        if (receiptAttachments != null) {
            for (AttachModel attachModel : receiptAttachments) {
                ImageInfo imageInfo = new ImageInfo();
                // The same attachment path serves as both the thumbnail and the full-size image
                // URL.
                imageInfo.setThumbnailUrl(attachModel.getAttachmentPath());
                imageInfo.setBigImageUrl(attachModel.getAttachmentPath());
                imageInfos.add(imageInfo);
            }
        }
        holder.mNineGridView.setAdapter(new NineGridViewClickAdapter(mContext, imageInfos));
        // Visibility is set in both directions because rows are recycled. A null attachment list
        // and an empty one both count as no receipt.
        if (imageInfos.size() == 0) {
            holder.mTextView.setVisibility(View.VISIBLE);
        } else {
            holder.mTextView.setVisibility(View.GONE);
        }

        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.destination)
        TextView mDestination;
        @BindView(R.id.grid_receipt)
        NineGridView mNineGridView;
        @BindView(R.id.no_receipt)
        TextView mTextView;

        public ViewHolder(View convertView) {
            ButterKnife.bind(this, convertView);
        }
    }
}
