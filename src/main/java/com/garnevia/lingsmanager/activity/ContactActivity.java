/*
 * Shows the staff contacts of one department and filters them as the user types. show starts the
 * screen with a department id and a name; onCreate binds the views, installs the search watcher,
 * shows the name and requests the contacts through ContactModel. A good response fills contacts
 * and the shared searchContact list shown by the adapter; each later edit rebuilds searchContact
 * from contacts and refreshes the list. onDestroy cancels the request and releases the bound
 * views.
 */
package com.garnevia.lingsmanager.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garnevia.lingsmanager.BaseActivity;
import com.garnevia.lingsmanager.R;
import com.garnevia.lingsmanager.bean.ContactDetailResponse;
import com.garnevia.lingsmanager.fragment.ContactDetailAdapter;
import com.garnevia.lingsmanager.model.BaseModel;
import com.garnevia.lingsmanager.model.ContactModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

public class ContactActivity extends BaseActivity {

    @InjectView(R.id.et_search)
    EditText etSearch;
    @InjectView(R.id.tvScenicAreaName)
    TextView tvScenicAreaName;
    @InjectView(R.id.lv_contact)
    ListView lvContact;
    @InjectView(R.id.view)
    View view;
    /**
     * Created only when a non-empty response arrives; until then the watcher skips the refresh.
     */
    private ContactDetailAdapter mAdapter;
    /**
     * Full unfiltered list from the last good response; while it is null, filtering adds nothing.
     */
    private List<ContactDetailResponse.DataBean> contacts;
    private int type=0;
    /** The contact request, dropped when the screen is destroyed. */
    private Subscriber<ContactDetailResponse> subscriber;
    /**
     * The adapter is given this same list, so it must be cleared and refilled in place; assigning
     * a new list would leave the adapter showing the old one.
     */
    List<ContactDetailResponse.DataBean> searchContact = new ArrayList<>();

    public static void show(Context context, String orgId, String name) {
        Intent intent = new Intent(context, ContactActivity.class);
        intent.putExtra("deptId", orgId);
        intent.putExtra("scenicAreaName", name);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frgment_contact);
        // Must run before initView and the code below, since both use the injected fields.
        ButterKnife.inject(this);
        initView();
        Intent intent = getIntent();
        // getStringExtra gives null for a missing extra, so a missing deptId is sent on as null.
        if (intent != null) {
            String scenicAreaName = intent.getStringExtra("scenicAreaName");
            tvScenicAreaName.setText(scenicAreaName);
            String deptId = intent.getStringExtra("deptId");
            LoadData(deptId);
        }
        tvScenicAreaName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initView() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit rebuilds the list from scratch; when nothing matches, view is hidden.
                String searchInfo = etSearch.getText().toString();
                searchContact.clear();
                getmDataSub(searchContact, searchInfo);
                if (mAdapter != null) {
                    if (searchContact != null && searchContact.size() == 0) {
                        view.setVisibility(View.GONE);
                    } else {
                        view.setVisibility(View.VISIBLE);
                    }
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }


    /**
     * Matches by case-sensitive substring of the staff name. An empty query adds every contact as
     * is, while a non-empty one adds new beans carrying only name, mobile, sex and duty. Example:
     * names "abc" and "xbc" both match "bc", and neither matches "B".
     */
    private void getmDataSub(List<ContactDetailResponse.DataBean> searchContact, String searchInfo) {
        if (contacts != null) {
            int size = contacts.size();
            for (int i = 0; i < size; i++) {
                if (!TextUtils.isEmpty(searchInfo)) {
                    type = 1;
                    String staffName = contacts.get(i).getStaffName();
                    if (staffName.contains(searchInfo)) {
                        ContactDetailResponse.DataBean dataBean = new ContactDetailResponse.DataBean();
                        dataBean.setStaffName(contacts.get(i).getStaffName());
                        dataBean.setMobile(contacts.get(i).getMobile());
                        dataBean.setSex(contacts.get(i).getSex());
                        dataBean.setDuty(contacts.get(i).getDuty());
                        searchContact.add(dataBean);
                    }
                } else {
                    type = 0;
                    searchContact.add(contacts.get(i));
                }
            }
        }


    }

    private void LoadData(final String deptId) {
        ContactModel contactModel = new ContactModel();
        contactModel.getContactDetail(subscriber = new Subscriber<ContactDetailResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(ContactDetailResponse contactDetailResponse) {
                // Cleared before the check, so a rejected response still empties the shown list.
                searchContact.clear();
                // Only a non-null response whose code equals "1" and that carries data is shown.
                if (contactDetailResponse != null && contactDetailResponse.getRspCode().equals("1") && contactDetailResponse.getData() != null) {
                    view.setVisibility(View.VISIBLE);
                    contacts = contactDetailResponse.getData();
                    searchContact.addAll(contacts);
                    // An empty list builds no adapter and leaves any earlier one in place.
                    if (contacts != null && contacts.size() != 0) {
                        mAdapter = new ContactDetailAdapter(ContactActivity.this, searchContact);
                        lvContact.setAdapter(mAdapter);
                    }

                }
            }

        }, new BaseModel.getParams() {
            @Override
            public void setParams(JSONObject params) {
                try {
                    // The department id goes out under the key DeptId; a JSONException is only
                    // printed.
                    params.put("DeptId", deptId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }


        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling before reset keeps a late response from touching views that reset sets to
        // null.
        if (subscriber != null) {
            subscriber.unsubscribe();
        }
        ButterKnife.reset(this);
    }
}
