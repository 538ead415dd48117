/*
 * ListView adapter over a staff list owned by the caller. getView inflates item_contact only for a
 * new row, keeps its name view and call button in a ViewHolder stored as the view's tag, then
 * binds the staff name and a dial action.
 */
package com.garnevia.lingsmanager.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garnevia.lingsmanager.R;
import com.garnevia.lingsmanager.bean.ContactDetailResponse;

import java.util.List;

/**
 * Staff rows of one department: the name, and a call button that opens the dialer with the
 * staff member's mobile number.
 */
public class ContactDetailAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Kept by reference: the caller refills this list and calls notifyDataSetChanged.
     */
    private List<ContactDetailResponse.DataBean> list;

    public ContactDetailAdapter(Context context, List<ContactDetailResponse.DataBean> list) {
        this.mContext = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // Reads the shared list on every call, so the caller's refills show after
        // notifyDataSetChanged; the list must not be null.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids change whenever the list is refilled.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row already has its ViewHolder in its tag, so only new rows are inflated and
        // searched.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_contact, parent, false);
            holder = new ViewHolder();
            holder.tvContactName = (TextView) convertView.findViewById(R.id.tv_contact_name);
            holder.rlCallPhone = (RelativeLayout) convertView.findViewById(R.id.rl_call_phone);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ContactDetailResponse.DataBean bean = list.get(position);
        holder.tvContactName.setText(bean.getStaffName());
        // Final so the click listener can capture it; each bind replaces the listener left from
        // the row this view showed before.
        final String tel = bean.getMobile();
        if (tel != null) {
            holder.rlCallPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent phoneIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
                    // NEW_TASK lets the dialer start even when mContext is not an Activity.
                    phoneIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(phoneIntent);
                }
            });
        } else {
            // Clearing matters on recycled views: otherwise a row with no number would dial the
            // number of the row the view showed before.
            holder.rlCallPhone.setOnClickListener(null);
        }
        return convertView;
    }

    static class ViewHolder {
        TextView tvContactName;
        RelativeLayout rlCallPhone;
    }
}
