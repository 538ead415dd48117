/*
 * RecyclerView adapter that flattens a two-level department tree into the parallel lists mRows and
 * mTypes. setData walks each department and then its direct children, adding a section entry for
 * the department and an item entry for each child. onCreateViewHolder picks a layout from that
 * type, and onBindViewHolder sets the name and a click listener that reports the row's id and name
 * to the one registered listener.
 */
package com.garnevia.lingsmanager.fragment;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garnevia.lingsmanager.R;
import com.garnevia.lingsmanager.bean.ContactResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Department tree as one list: each department row is followed by the rows of its
 * sub-departments. A department row click gives onItemSectionClick, a sub-department row click
 * onItemClick, both with that department's id and name.
 */
public class ContactExpendAdapter extends RecyclerView.Adapter<ContactExpendAdapter.ViewHolder> {

    private static final int TYPE_SECTION = 0;
    private static final int TYPE_ITEM = 1;

    private Context mContext;
    /**
     * The flattened tree, in display order.
     */
    private List<ContactResponse.DataBean> mRows = new ArrayList<>();
    /**
     * Parallel to mRows: same length and order, so index i gives the type of row i.
     */
    private List<Integer> mTypes = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public ContactExpendAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Replaces every row; e.g. department A with children A1 and A2 plus department B with none
     * gives rows A, A1, A2, B typed section, item, item, section. Levels below the children are
     * not shown, and departs must not be null.
     */
    public void setData(List<ContactResponse.DataBean> departs) {
        mRows.clear();
        mTypes.clear();
        for (ContactResponse.DataBean depart : departs) {
            mRows.add(depart);
            mTypes.add(TYPE_SECTION);
            // A department without a DepartInfos list adds only its own row.
            if (depart.getDepartInfos() != null) {
                for (ContactResponse.DataBean child : depart.getDepartInfos()) {
                    mRows.add(child);
                    mTypes.add(TYPE_ITEM);
                }
            }
        }
        notifyDataSetChanged();
    }

    public void setOnItemClick(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        return mTypes.get(position);
    }

    @Override
    public int getItemCount() {
        return mRows.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        if (viewType == TYPE_SECTION) {
            View view = inflater.inflate(R.layout.parernt_list, parent, false);
            return new ViewHolder(view, (TextView) view.findViewById(R.id.tv_title));
        }
        View view = inflater.inflate(R.layout.item_contact, parent, false);
        // Sub-department rows reuse the staff row layout with its call button hidden.
        view.findViewById(R.id.rl_call_phone).setVisibility(View.GONE);
        return new ViewHolder(view, (TextView) view.findViewById(R.id.tv_contact_name));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ContactResponse.DataBean bean = mRows.get(position);
        // Read at bind time so the listener knows which of the two callbacks to call.
        final boolean section = mTypes.get(position) == TYPE_SECTION;
        holder.tvName.setText(bean.getFullName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked when clicked, so a listener set after binding still receives clicks.
                if (mOnItemClickListener == null) {
                    return;
                }
                if (section) {
                    mOnItemClickListener.onItemSectionClick(bean.getDeptId(), bean.getFullName());
                } else {
                    mOnItemClickListener.onItemClick(bean.getDeptId(), bean.getFullName());
                }
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        /**
         * The name view is passed in because the two layouts give it different ids.
         */
        ViewHolder(View itemView, TextView tvName) {
            super(itemView);
            this.tvName = tvName;
        }
    }

    public interface OnItemClickListener {
        void onItemSectionClick(String deptId, String deptName);

        void onItemClick(String deptId, String deptName);
    }
}
