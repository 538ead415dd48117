/*
 * Shows a company's contacts grouped by department. onViewCreated sets up the RecyclerView with a
 * ContactExpendAdapter and then requests the contact list for a fixed department code. A
 * successful response stores the data bean, puts the company name in the header and hands the
 * department list to the adapter. Clicks on the company row, on a section or on an item all open
 * ContactActivity with a department id and name. The request's subscriber is kept in a field so
 * onDestroyView can cancel it before the injected views are cleared.
 */
package com.garnevia.lingsmanager.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garnevia.lingsmanager.R;
import com.garnevia.lingsmanager.activity.ContactActivity;
import com.garnevia.lingsmanager.bean.ContactResponse;
import com.garnevia.lingsmanager.model.BaseModel;
import com.garnevia.lingsmanager.model.ContactModel;
import com.garnevia.lingsmanager.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * 描述:通讯录，按部门展开的联系人列表
 */
public class ContactExpendFragment extends Fragment {

    @InjectView(R.id.lv_contact)
    RecyclerView lvContact;
    @InjectView(R.id.view)
    View view;
    @InjectView(R.id.tvCompanyContact)
    TextView tvCompanyContact;
    @InjectView(R.id.headCompanyName)
    TextView headCompanyName;
    private ContactExpendAdapter mAdapter;

    /**
     * Sent as DeptCode in the request body; it is the only parameter this fragment adds.
     */
    private static final String DEPT_CODE = "ls001";
    /**
     * Null until a response passes the checks in onNext; the company contact click does nothing
     * while it is null.
     */
    private ContactResponse.DataBean mDataBean;
    /** The view's contact request, dropped with the view. */
    private Subscriber<ContactResponse> subscriber;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frgment_contact_expend, null);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvCompanyContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Covers clicks made before the list has loaded or after a rejected response.
                if (mDataBean == null) {
                    return;
                }
                ContactActivity.show(getActivity(),mDataBean.getDeptId(),mDataBean.getFullName());
            }
        });
        // The adapter is created before the request starts so that onNext always has an adapter to
        // fill.
        mAdapter = new ContactExpendAdapter(getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        lvContact.setLayoutManager(layoutManager);
        lvContact.setAdapter(mAdapter);

        // Must run after the adapter is attached, because onNext calls mAdapter.setData.
        getContactResponse();
    }

    public static Fragment newInstance() {
        return new ContactExpendFragment();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // subscriber is assigned in getContactResponse, which onViewCreated calls; unsubscribing
        // before the reset stops later callbacks from writing to views that are about to become
        // null.
        subscriber.unsubscribe();
        ButterKnife.reset(this);
    }


    private void getContactResponse() {

        // This is the injected view field, not the layout root passed to onViewCreated.
        view.setVisibility(View.VISIBLE);
        // The subscriber is stored in the field as it is passed, so onDestroyView can cancel this
        // request.
        new ContactModel().getContactList(subscriber = new Subscriber<ContactResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

                ToastUtils.showToast(getActivity(), "网络请求失败 请稍后再试");
                Log.d("ContactExpendFragment", e.getMessage());
            }

            @Override
            public void onNext(ContactResponse response) {
                // A response is accepted only when rspCode is "1", data is present and there is at
                // least one department. Any other case, including an empty department list, shows
                // the same toast as a network error.
                if (response != null && "1".equals(response.getRspCode()) && response.getData() != null &&
                        response.getData().getDepartInfos().size() > 0) {
                    mDataBean = response.getData();
                    headCompanyName.setText(response.getData().getFullName());
                    mAdapter.setData(response.getData().getDepartInfos());
                    // The listener is set again on each accepted response; section clicks and item
                    // clicks open ContactActivity in the same way.
                    mAdapter.setOnItemClick(new ContactExpendAdapter.OnItemClickListener() {
                        @Override
                        public void onItemSectionClick(String deptId,String deptName) {

                            ContactActivity.show(getActivity(), deptId,deptName);
                        }

                        @Override
                        public void onItemClick(String deptId,String deptName) {
                            ContactActivity.show(getActivity(), deptId,deptName);

                        }
                    });
                } else {
                    ToastUtils.showToast(getActivity(), "网络请求失败 请稍后再试");
                }
            }
        }, new BaseModel.getParams() {

            @Override
            public void setParams(JSONObject object) {
                try {
                    // Adds the fixed department code; a JSONException here is only printed.
                    object.put("DeptCode", DEPT_CODE);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
