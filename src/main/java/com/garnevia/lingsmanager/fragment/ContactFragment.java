/*
 * Filters a contact list by the text typed into a search box. initView attaches a watcher that,
 * after each edit, clears searchContact, refills it from contacts through filterContacts, and asks
 * mAdapter to redraw when the adapter is present. An empty keyword copies every contact back in. A
 * non-empty keyword keeps only name matches whose type is not 1. The type field records which of
 * the two modes ran last.
 */
package com.garnevia.lingsmanager.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garnevia.lingsmanager.R;
import com.garnevia.lingsmanager.bean.ContactAdapter;
import com.garnevia.lingsmanager.bean.ContactsBeanNew;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:通讯录列表Fragment，可输入姓名搜索联系人
 */
@Deprecated
public class ContactFragment extends Fragment {

    @InjectView(R.id.et_search)
    EditText etSearch;
    @InjectView(R.id.lv_contact)
    ListView lvContact;
    private ContactAdapter mAdapter;
    Activity activity;
    private List<ContactsBeanNew.DataBean> contacts;
    /**
     * Set to 0 by an empty-keyword pass and to 1 by a keyword pass; it changes only when contacts
     * has at least one entry.
     */
    private int type = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frgment_contact, null);
        ButterKnife.inject(this, view);
        activity = getActivity();
        initView();
        LoadData();
        return view;
    }

    private void  initView() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Cleared before refilling so that repeated edits do not pile up earlier matches.
                String keyword = etSearch.getText().toString();
                searchContact.clear();
                filterContacts(searchContact, keyword);
                if (mAdapter!=null){
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }
    /**
     * Refilled in place on every edit rather than replaced, so any holder of this list sees the
     * new results.
     */
    List<ContactsBeanNew.DataBean> searchContact = new ArrayList<ContactsBeanNew.DataBean>() ;
    private void filterContacts(List<ContactsBeanNew.DataBean> list, String keyword) {
        // With contacts unset, the result list stays empty.
        if (contacts == null) {
        }else {
            int size = contacts.size();
            for (int i = 0; i < size; i++) {
                if (!TextUtils.isEmpty(keyword)) {
                    type = 1;
                    // Matching is a case-sensitive substring test on the name, so "an" matches
                    // "Zhang" but not "ZHANG". Entries of type 1 are never returned by a search.
                    if (contacts.get(i).getName().contains(keyword) && Integer.valueOf(contacts.get(i).getType())!=1) {
                        // Keyword matches are added as new beans copying type, name and data,
                        // while the empty-keyword branch adds the original objects.
                        ContactsBeanNew.DataBean bean = new ContactsBeanNew.DataBean();
                        bean.setType(contacts.get(i).getType());
                        bean.setName(contacts.get(i).getName());
                        bean.setData(contacts.get(i).getData());
                        list.add(bean);
                    }
                } else {
                    type = 0;
                    list.add(contacts.get(i));
                }
            }
        }

    }

    public static Fragment newInstance() {
        return new ContactFragment();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    private void LoadData() {
    }
}
