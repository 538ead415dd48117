/*
 * Feeds an AdapterView such as a ListView from a list of contact entries, drawing each entry
 * either as a section title or as a contact row whose call area opens the phone dialer.
 * getItemViewType picks the kind from the entry's type, and getViewTypeCount tells the widget
 * there are two kinds so it recycles rows per kind. getView inflates or reuses a row, takes its
 * holder from the row's tag and fills it.
 */
package com.garnevia.lingsmanager.bean;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garnevia.lingsmanager.R;

import java.util.List;

public class ContactAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    /**
     * Kept by reference, not copied, so the caller's later edits show once the widget refreshes.
     * It must not be null.
     */
    private List<ContactsBeanNew.DataBean> list;
    public static final int ITEM_TITLE = 0;
    public static final int ITEM_INTRODUCE = 1;
    private Context mContext;

    /**
     * Must equal the number of values getItemViewType can return (0 and 1), since the widget uses
     * each type as an index below this count.
     */
    private static final int TYPE = 2;

    public ContactAdapter(Activity context, List<ContactsBeanNew.DataBean> list) {
        mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Returns the position, so an item's id changes when entries are inserted or removed above
        // it.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 gives a title row (0); anything else, for example 2, gives a contact row (1).
        if (Integer.valueOf(list.get(position).getType()) == 1) {
            return ITEM_TITLE;
        } else {
            return ITEM_INTRODUCE;
        }
    }

    @Override
    public int getViewTypeCount() {
        return TYPE;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int viewType = getItemViewType(position);
        ViewHolder02 holder02 = null;
        ViewHolder01 holder01 = null;
        // A fresh row is inflated and its holder stored in the tag. A recycled row already holds a
        // holder of the matching kind, because the widget reuses views only within one type.
        if (convertView == null) {
            switch (viewType) {
                case ITEM_TITLE:
                    convertView = mInflater.inflate(R.layout.parernt_list, parent, false);
                    holder01 = new ViewHolder01(convertView);
                    convertView.setTag(holder01);
                    break;
                case ITEM_INTRODUCE:
                    convertView = mInflater.inflate(R.layout.item_contact, parent, false);
                    holder02 = new ViewHolder02(convertView);
                    convertView.setTag(holder02);
                    break;
            }
        } else {
            switch (viewType) {
                case ITEM_TITLE:
                    holder01 = (ViewHolder01) convertView.getTag();
                    break;
                case ITEM_INTRODUCE:
                    holder02 = (ViewHolder02) convertView.getTag();
                    break;
            }

        }
        switch (viewType) {
            case ITEM_TITLE:
                holder01.tv_title.setText(list.get(position).getName());
                break;
            case ITEM_INTRODUCE:
                holder02.tvContactName.setText(list.get(position).getName());
                // tel is final so the click listener below can capture it.
                final String tel = list.get(position).getData();
                if (tel != null) {
                    holder02.rlCallPhone.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // ACTION_DIAL only opens the dialer with the number filled in; the
                            // user still places the call.
                            Intent phoneIntent = new Intent(
                                    Intent.ACTION_DIAL, Uri
                                    .parse("tel:" + tel));
                            phoneIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            mContext.startActivity(phoneIntent);
                        }
                    });
                } else {
                    // A recycled row must not keep the previous contact's number
                    holder02.rlCallPhone.setOnClickListener(null);
                }

                break;
        }

        return convertView;
    }

    /**
     * Holders and their fields are not private, so the injector classes in this package can assign
     * them.
     */
    static class ViewHolder01 {
        @InjectView(R.id.tv_title)
        TextView tv_title;

        public ViewHolder01(View view) {
            ButterKnife.inject(this, view);
        }
    }

    static class ViewHolder02 {
        @InjectView(R.id.tv_contact_name)
        TextView tvContactName;
        @InjectView(R.id.rl_call_phone)
        RelativeLayout rlCallPhone;

        public ViewHolder02(View view) {
            ButterKnife.inject(this, view);
        }
    }

}
