/*
 * Hosts three tab fragments in one container and runs a location service while the screen lives.
 * onCreate inflates the layout and binds the views. It then builds or recovers the fragments and
 * reads cached menu permissions to decide which tab buttons show and which tab opens first. Every
 * tab change, whether from the cache callback or a tab handler, calls switchTab and switchFragment
 * with the same index. switchTab restyles the buttons, and switchFragment shows one fragment and
 * hides the other two. The service is started in onCreate and stopped in onDestroy.
 */
package com.garnevia.lingsmanager;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garnevia.lingsmanager.bean.AuthorityResponse;
import com.garnevia.lingsmanager.fragment.ContactExpendFragment;
import com.garnevia.lingsmanager.fragment.HomeFragment;
import com.garnevia.lingsmanager.fragment.InfoFragment;
import com.garnevia.lingsmanager.login.CacheHelper;
import com.garnevia.lingsmanager.services.LocationServer;
import com.garnevia.lingsmanager.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {

    @InjectView(R.id.fl_cotent)
    FrameLayout flCotent;
    @InjectView(R.id.tv_home)
    TextView tvHome;
    @InjectView(R.id.tv_info)
    TextView tvInfo;
    @InjectView(R.id.tv_contact)
    TextView tvContact;

    private Activity activity;

    private HomeFragment homeFragment;
    private InfoFragment infoFragment;
    private ContactExpendFragment contactFragment;
    private List<AuthorityResponse.DataBean.MenuInfosBean> menuBeans;
    /**
     * Index order matches tab position: 0 home, 1 info, 2 contacts. mTabSelectedImgs holds the icon
     * used when a tab is the selected one.
     */
    private int[] mTabImgs = {R.mipmap.icon_tab_home, R.mipmap.icon_tab_data, R.mipmap.icon_tab_contacts};
    private int[] mTabSelectedImgs = {R.mipmap.icon_tab_home1, R.mipmap.icon_tab_data1, R.mipmap.icon_tab_contacts1};

    /**
     * Index of the tab last passed to switchTab; it stays 0 until a tab is chosen.
     */
    int pos = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // setStatusBarColor exists only from Lollipop on, so older devices keep the theme's status
        // bar color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.parseColor("#6FA9FD"));
        }
        // Must follow setContentView, because the views are looked up in the inflated layout, and
        // must precede initView, which reads tvHome and tvContact.
        ButterKnife.inject(this);
        activity = this;
        initView();
        startService();

    }

    private void initView() {
        // A recreated screen gets its three fragments back, in the order they were added.
        List<Fragment> restored = getSupportFragmentManager().getFragments();
        // Any other count, including none on a first launch, builds and adds new fragments
        // instead; the three casts depend on keeping the add order home, info, contacts.
        if (restored.size() == 3) {
            homeFragment = (HomeFragment) restored.get(0);
            infoFragment = (InfoFragment) restored.get(1);
            contactFragment = (ContactExpendFragment) restored.get(2);
        } else {
            infoFragment = (InfoFragment) InfoFragment.newInstance();
            contactFragment = (ContactExpendFragment) ContactExpendFragment.newInstance();
            homeFragment = (HomeFragment) HomeFragment.newInstance();
            // All three go into the same container at once; from then on only show and hide switch
            // between them, so no tab change removes or recreates a fragment.
            getSupportFragmentManager().
                    beginTransaction().
                    add(R.id.fl_cotent, homeFragment).add(R.id.fl_cotent, infoFragment).add(R.id.fl_cotent, contactFragment).commit();
        }

        // Show the tabs the cached menu permissions allow, then select the initial tab
        CacheHelper.init(MyApplication.getAppContext())
                .getJson("list", new Handler() {
                    // The Handler is created with no arguments during onCreate, so it runs on the
                    // main thread and may update views; the cached string under key "list" arrives
                    // in msg.obj.
                    @Override
                    public void handleMessage(Message msg) {
                        String string = (String) msg.obj;
                        // A null string, or a parsed list that is empty, leaves the tab buttons as
                        // the layout set them and selects no tab.
                        if (string != null) {
                            Gson gson = new Gson();
                            List<AuthorityResponse.DataBean.MenuInfosBean> lists = gson.fromJson(string, new TypeToken<ArrayList<AuthorityResponse.DataBean.MenuInfosBean>>() {
                            }.getType());
                            if (lists != null&&lists.size()>0) {
                                for (int i=0;i<lists.size();i++) {
                                    AuthorityResponse.DataBean.MenuInfosBean item = lists.get(i);
                                    // Only the codes home and contacts are matched; the info
                                    // button's visibility is never changed here, and other codes
                                    // are ignored.
                                    if ("home".equals(item.getMenuCode())) {
                                        tvHome.setVisibility(View.VISIBLE);
                                    } else if ("contacts".equals(item.getMenuCode())) {
                                        tvContact.setVisibility(View.VISIBLE);
                                    }
                                    // The tab is chosen only at the last item, after every menu
                                    // code has been applied. Example: with codes [contacts, home],
                                    // both buttons are visible by i = 1, so tab 0 opens; if tvHome
                                    // is not visible at that point, the info tab, index 1, opens
                                    // instead.
                                    if(i==lists.size()-1){
                                        if (tvHome.getVisibility() == View.VISIBLE) {
                                            switchTab(0);
                                            switchFragment(0);
                                        } else {
                                            switchTab(1);
                                            switchFragment(1);
                                        }
                                    }
                                }

                            }

                        }

                    }
                });
    }

    /**
     * Shows the fragment for position 0, 1 or 2 and hides the other two in one transaction; any
     * other position commits an empty transaction.
     */
    private void switchFragment(int position) {

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (position == 0) {
            transaction.show(homeFragment).hide(infoFragment).hide(contactFragment);
        } else if (position == 1) {
            transaction.hide(homeFragment).show(infoFragment).hide(contactFragment);
        } else if (position == 2) {
            transaction.hide(homeFragment).hide(infoFragment).show(contactFragment);
        }
        transaction.commit();
    }

    /**
     * Restyles all three buttons for one position. The matching button gets its mTabSelectedImgs
     * icon and color_2396f1 text, and the others get mTabImgs icons and gray text. Example:
     * position 1 highlights info and reverts home and contacts. A position outside 0 to 2 leaves
     * all three unselected. pos is written last.
     */
    private void switchTab(int position) {
        Drawable homeDrawable = null;
        if (position == 0) {
            homeDrawable = getResources().getDrawable(mTabSelectedImgs[0]);
        } else {
            homeDrawable = getResources().getDrawable(mTabImgs[0]);
        }

        Drawable infoDrawable = null;
        if (position == 1) {
            infoDrawable = getResources().getDrawable(mTabSelectedImgs[1]);
        } else {
            infoDrawable = getResources().getDrawable(mTabImgs[1]);
        }

        Drawable contactDrawable = null;
        if (position == 2) {
            contactDrawable = getResources().getDrawable(mTabSelectedImgs[2]);
        } else {
            contactDrawable = getResources().getDrawable(mTabImgs[2]);
        }

        // setCompoundDrawables draws with each drawable's current bounds, so they are set to the
        // intrinsic size first; with empty bounds the icons would not show.
        homeDrawable.setBounds(0, 0, homeDrawable.getIntrinsicWidth(), homeDrawable.getIntrinsicHeight());
        infoDrawable.setBounds(0, 0, infoDrawable.getIntrinsicWidth(), infoDrawable.getIntrinsicHeight());
        contactDrawable.setBounds(0, 0, contactDrawable.getIntrinsicWidth(), contactDrawable.getIntrinsicHeight());
        tvHome.setCompoundDrawables(null, homeDrawable, null, null);
        tvInfo.setCompoundDrawables(null, infoDrawable, null, null);
        tvContact.setCompoundDrawables(null, contactDrawable, null, null);

        // Unselected home text uses color_cccccc, while info and contacts use color999999.
        tvHome.setTextColor(getResources().getColor(position == 0 ? R.color.color_2396f1 : R.color.color_cccccc));
        tvInfo.setTextColor(getResources().getColor(position == 1 ? R.color.color_2396f1 : R.color.color999999));
        tvContact.setTextColor(getResources().getColor(position == 2 ? R.color.color_2396f1 : R.color.color999999));
        this.pos = position;
    }

    /**
     * Selects tab 0 only once homeFragment has been assigned.
     */
    public void toHome(View view) {

        if (homeFragment == null) {
            return;
        }
        switchTab(0);
        switchFragment(0);
    }

    public void toData(View view) {

        switchTab(1);
        switchFragment(1);
    }

    /**
     * Selects tab 2 only once contactFragment has been assigned.
     */
    public void toContact(View view) {

        if (contactFragment == null) {
            return;
        }
        switchTab(2);
        switchFragment(2);
    }

    /**
     * Starts MainActivity from the given activity with an explicit intent.
     */
    public static void show(Activity context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    /**
     * Starts LocationServer through the activity reference kept in onCreate; stopService in
     * onDestroy sends the matching stop request.
     */
    private void startService(){
        LogUtil.d("主页面启动定位服务");
        Intent intent = new Intent(activity, LocationServer.class);
        activity.startService(intent);
    }

    private void stopService(){
        Intent intent = new Intent(activity, LocationServer.class);
        activity.stopService(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopService();
    }
}
