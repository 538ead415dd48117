/*
 * Robolectric tests for the Contacts tab, each checking the department list, the staff screen it
 * opens, and the requests the fake server recorded. tapContacts and contactsTab log in as admin
 * and bring a test to the department list. rows and names read the text out of the visible rows.
 * opened follows the started ContactActivity and checks the department id and name it was handed.
 * The failure test stores an address on local port 1 before logging in and expects requests there
 * to fail, while the last test hosts ContactFragment alone in a bare FragmentActivity with no
 * login.
 */
package com.garnevia.lingsmanager;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.garnevia.lingsmanager.activity.ContactActivity;
import com.garnevia.lingsmanager.fragment.ContactFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 40-42: the departments of the Contacts tab, a department's staff with search and call, the flat list. */
public class ContactTest extends AppTestBase {

    /** Logs in as admin and taps the Contacts tab. */
    private MainActivity tapContacts() {
        // Every contacts test uses the admin account; the click only switches tabs, so callers
        // must wait for the list to fill themselves.
        MainActivity main = loginAs("admin", "123456");
        main.findViewById(R.id.tv_contact).performClick();
        return main;
    }

    /** The Contacts tab's department list once it shows rows. */
    private RecyclerView contactsTab() {
        RecyclerView list = tapContacts().findViewById(R.id.lv_contact);
        // Departments arrive asynchronously, so returning before any child exists would hand
        // rows() an empty list.
        waitUntil("the departments", () -> list.getChildCount() > 0);
        return list;
    }

    /**
     * A row that has a tv_title view gives that text, and any other row gives its tv_contact_name,
     * so both kinds of row read in screen order; only attached children are read.
     */
    private static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_title);
            rows.add((name != null ? name : (TextView) list.getChildAt(i).findViewById(R.id.tv_contact_name))
                    .getText().toString());
        }
        return rows;
    }

    /**
     * Only attached children are read, so after a search the list holds just what the filtered
     * adapter shows.
     */
    private static List<String> names(ListView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_contact_name)).getText().toString());
        }
        return names;
    }

    /**
     * It checks both the deptId extra and the title text, so a tap that opens the wrong department
     * fails even though a screen starts.
     */
    private ContactActivity opened(String deptId, String name) {
        ContactActivity contacts = follow(ContactActivity.class);
        assertEquals(deptId, contacts.getIntent().getStringExtra("deptId"));
        assertEquals(name, ((TextView) contacts.findViewById(R.id.tvScenicAreaName)).getText().toString());
        return contacts;
    }

    @Test
    public void contactsTabShowsTheDepartmentTreeAndEachEntryOpensItsStaff() {
        RecyclerView list = contactsTab();
        // The first department request must carry the admin's department code ls001.
        assertEquals("ls001", server.received("GetDeptInfosByCode").get(0).get("DeptCode").getAsString());
        assertEquals("景区管理有限公司",
                ((TextView) list.getRootView().findViewById(R.id.headCompanyName)).getText().toString());
        // Six rows in screen order; the clicks below rely on index 3 being 运营部 and index 2 being
        // 财务组.
        assertEquals(Arrays.asList("综合办公室", "行政组", "财务组", "运营部", "票务组", "安保部"), rows(list));

        // Tapping row 3 and then row 2 shows that each row carries its own id: 12 for 运营部 and 112
        // for 财务组.
        list.getChildAt(3).performClick();
        opened("12", "运营部");
        list.getChildAt(2).performClick();
        opened("112", "财务组");
        // The company header opens the top entry, with id 1 and the company name as title.
        list.getRootView().findViewById(R.id.tvCompanyContact).performClick();
        opened("1", "景区管理有限公司");
    }

    @Test
    public void staffListFiltersByNameAndCallsOpenTheDialer() {
        RecyclerView list = contactsTab();
        list.getChildAt(0).performClick();
        ContactActivity contacts = opened("11", "综合办公室");
        ListView staff = contacts.findViewById(R.id.lv_contact);
        // The staff request is asynchronous; department 11 is expected to list three people.
        waitUntil("the staff", () -> staff.getChildCount() == 3);
        assertEquals("11", server.received("GetStaffInfosById").get(0).get("DeptId").getAsString());
        assertEquals(Arrays.asList("李娜", "张伟", "张敏"), names(staff));

        EditText search = contacts.findViewById(R.id.et_search);
        // Typing 张 keeps only 张伟 and 张敏 and drops 李娜.
        search.setText("张");
        waitUntil("the matches", () -> staff.getChildCount() == 2);
        assertEquals(Arrays.asList("张伟", "张敏"), names(staff));
        // R.id.view shows while matches exist; further down, a search with no match turns it GONE.
        assertEquals(View.VISIBLE, contacts.findViewById(R.id.view).getVisibility());

        // Index 1 of the filtered list is 张敏; tapping its call area starts ACTION_DIAL with a tel:
        // URI, so the call is not placed directly.
        staff.getChildAt(1).findViewById(R.id.rl_call_phone).performClick();
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000004", dial.getDataString());

        search.setText("周");
        waitUntil("no match", () -> staff.getChildCount() == 0);
        assertEquals(View.GONE, contacts.findViewById(R.id.view).getVisibility());
        // Clearing the search brings back all three rows, so the filter runs on the full loaded
        // list and not on the last result.
        search.setText("");
        waitUntil("the whole list", () -> staff.getChildCount() == 3);
    }

    @Test
    public void departmentsThatFailToLoadShowTheToastAndTheHeaderOpensNothing() {
        // commit() writes synchronously, so the address is stored before the login that follows
        // builds any request.
        app.getSharedPreferences("USER_CONFIG", Context.MODE_PRIVATE).edit().putString("IP", "http://127.0.0.1:1").commit();
        MainActivity main = tapContacts();
        waitUntil("the toast", () -> "网络请求失败 请稍后再试".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // With no departments loaded, the header tap must leave the list empty and start no
        // screen.
        main.findViewById(R.id.tvCompanyContact).performClick();
        assertEquals(0, ((RecyclerView) main.findViewById(R.id.lv_contact)).getChildCount());
        assertTrue(nothingStarted());
    }

    @Test
    public void deprecatedFlatListShowsItsLayoutWhenAttached() {
        // setup() takes the bare host through create, start and resume, so commitNow can attach
        // the fragment at once.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, ContactFragment.newInstance()).commitNow();
        ((EditText) host.findViewById(R.id.et_search)).setText("张");
        assertNotNull(host.findViewById(R.id.lv_contact));
        // The flat list inflates and takes search text, but with no data its ListView reports zero
        // items.
        assertEquals(0, ((ListView) host.findViewById(R.id.lv_contact)).getCount());
    }
}
