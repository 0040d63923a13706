/*
 * Drives the add-and-edit address page inside ContainerActivity against a local StubServer, and
 * checks what the form refuses, what it saves and what it deletes. Each test opens the page
 * through openForm. openForm keeps the ActivityController for later lifecycle steps and waits for
 * the province list, so the region popup has rows to tap. Input goes through type, the region
 * through pickTianhe and tapRow, and saves through saveAndToast. Results are checked in three
 * places: toasts, the server's stored rows and request log, and the Integer values posted under
 * the "edit_address" Messenger token, which are collected in edits.
 */
package com.velmemex.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONObject;
import com.velmemex.TestSupport;
import com.velmemex.server.StubServer;
import com.velmemex.user.databinding.PointsAddNewAddressBinding;
import com.velmemex.user.fragment.PointsAddAddressFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.bus.Messenger;

/** Address form: its checks, the region popup, save and delete. */
@RunWith(RobolectricTestRunner.class)
public class PointsAddressTest {
    private StubServer server;
    /**
     * Receives every Integer posted under "edit_address" while this instance is registered. The
     * tests below expect a save to add 1 and a delete to add 2.
     */
    private final List<Integer> edits = new ArrayList<>();
    private ActivityController<ContainerActivity> controller;

    @Before
    public void setUp() {
        server = StubServer.start();
        // Each test starts from the server's reset data. Address 1 already exists there, so a new
        // address gets AddressId 2.
        server.reset();
        Screens.logIn();
        Messenger.getDefault().register(this, "edit_address", Integer.class, edits::add);
    }

    @After
    public void tearDown() {
        // Unregistering keeps messages from a later test out of this instance's list.
        Messenger.getDefault().unregister(this);
    }

    private ContainerActivity openForm(Bundle bundle) {
        // The controller is kept so that a test can take the activity through pause, stop and
        // destroy itself.
        controller = Robolectric.buildActivity(ContainerActivity.class, Screens.intent(PointsAddAddressFragment.class, bundle)).setup();
        ContainerActivity activity = controller.get();
        // The fragment's binding is found from one of its bound views, receiver.
        PointsAddNewAddressBinding binding = DataBindingUtil.findBinding(activity.findViewById(R.id.receiver));
        // Waits until the province list has loaded, because the rows that pickTianhe taps come
        // from it.
        TestSupport.waitUntil(() -> binding.getPointsAddAddressViewModel().provinceBeanField.get().getProvinceList() != null);
        return activity;
    }

    private void type(ContainerActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String saveAndToast(ContainerActivity activity) {
        activity.findViewById(R.id.rtv_receive_info).performClick();
        // Only the newest toast is read, so a click that shows no toast returns whatever an
        // earlier step showed. eachCheckStopsAtItsToast relies on every step raising a different
        // text.
        return ShadowToast.getTextOfLatestToast();
    }

    /** Lays the popup's list out as the screen would and taps a row. */
    private void tapRow(RecyclerView rows, int position) {
        // A RecyclerView creates no view holders until it is measured and laid out; without this,
        // findViewHolderForAdapterPosition returns null. The positions tapped here are 0 and 1, at
        // the top of a 720 by 640 area.
        rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 720, 640);
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Picks 广东省, 广州市, 天河区 in the region popup. */
    private View pickTianhe(ContainerActivity activity) {
        activity.findViewById(R.id.ll_pop).performClick();
        // The popup's content is read from the application's shadow, which records the latest
        // PopupWindow shown.
        View content = shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView rows = content.findViewById(R.id.recycler_province);
        // The same list is tapped three times: row 1 picks the province, row 0 then picks one of
        // its cities, and row 1 then picks one of that city's areas.
        tapRow(rows, 1);
        tapRow(rows, 0);
        tapRow(rows, 1);
        return content;
    }

    /** A new address, whole and ready to save. */
    private ContainerActivity filledForm() {
        ContainerActivity activity = openForm(null);
        type(activity, R.id.receiver, "李四");
        type(activity, R.id.receiver_phone, "13900000000");
        type(activity, R.id.detail_address, "天河路2号");
        // The popup's confirm button carries the pick back to the form, which
        // savedAddressSendsOneAndCloses checks through local_address.
        pickTianhe(activity).findViewById(R.id.confirm_button).performClick();
        return activity;
    }

    @Test
    public void eachCheckStopsAtItsToast() {
        ContainerActivity activity = openForm(null);
        // del stays hidden because no address id was passed, so the form is for a new address.
        assertEquals(View.GONE, activity.findViewById(R.id.del).getVisibility());
        // The checks run in a fixed order: receiver, phone, phone format, region, then detail
        // address. Each click stops at the first check that fails.
        assertEquals(activity.getString(R.string.please_input_receiver), saveAndToast(activity));
        type(activity, R.id.receiver, "李四");
        assertEquals(activity.getString(R.string.please_input_contact_phone), saveAndToast(activity));
        // 1390000 has seven digits and fails the format check. "139 0000 0000" has eleven digits
        // with spaces and passes it, so the next failure is the region.
        type(activity, R.id.receiver_phone, "1390000");
        assertEquals("请输入正确的手机号码", saveAndToast(activity));
        type(activity, R.id.receiver_phone, "139 0000 0000");
        assertEquals(activity.getString(R.string.please_select_whole_address), saveAndToast(activity));
        // None of the failed checks reached the server.
        assertTrue(server.requests("Point/SaveAddress").isEmpty());
    }

    @Test
    public void savedAddressSendsOneAndCloses() {
        ContainerActivity activity = openForm(null);
        type(activity, R.id.receiver, "李四");
        type(activity, R.id.receiver_phone, "13900000000");
        pickTianhe(activity).findViewById(R.id.confirm_button).performClick();
        assertEquals("广东省广州市天河区", ((TextView) activity.findViewById(R.id.local_address)).getText().toString());

        // With receiver, phone and region set, the detail address is the one gap left, so its
        // check comes after the region.
        assertEquals(activity.getString(R.string.please_input_detailed_address), saveAndToast(activity));
        type(activity, R.id.detail_address, "天河路2号");
        ((CheckBox) Screens.textView(Screens.root(activity), activity.getString(R.string.points_set_default_address))).setChecked(true);
        activity.findViewById(R.id.rtv_receive_info).performClick();
        // The page finishing is the sign that the save's answer has arrived.
        TestSupport.waitUntil(activity::isFinishing);

        assertEquals(activity.getString(R.string.update_address_success), ShadowToast.getTextOfLatestToast());
        // Exactly one message went out on edit_address, with value 1.
        assertEquals(List.of(1), edits);
        JSONObject saved = server.find("addresses", "AddressId", 2);
        assertEquals(440106, saved.getIntValue("AreaId"));
        assertEquals("天河路2号", saved.getString("Address"));
        assertTrue(saved.getBooleanValue("IsDefault"));
        // Marking the new address as default cleared the flag on address 1.
        assertEquals(false, server.find("addresses", "AddressId", 1).getBooleanValue("IsDefault"));
    }

    @Test
    public void anotherProvinceLeftWithoutItsCityAndAreaIsNotSaved() {
        ContainerActivity activity = filledForm();
        // filledForm had chosen a whole region. Reopening the popup, picking only a province (row
        // 0) and closing it with iv_dismiss leaves the city and area unchosen.
        activity.findViewById(R.id.ll_pop).performClick();
        View content = shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView();
        tapRow(content.findViewById(R.id.recycler_province), 0);
        content.findViewById(R.id.iv_dismiss).performClick();

        // The save is refused, so the half-made pick replaced the earlier whole one instead of
        // falling back to it.
        assertEquals(activity.getString(R.string.please_select_whole_address), saveAndToast(activity));
        assertTrue(server.requests("Point/SaveAddress").isEmpty());
    }

    @Test
    public void leavingBeforeTheSaveAnswersShowsNothingMore() throws InterruptedException {
        ContainerActivity activity = filledForm();
        activity.findViewById(R.id.rtv_receive_info).performClick();
        // The activity is destroyed while the save request is still out.
        controller.pause().stop().destroy();
        // The sleep gives the server's answer time to arrive off the main thread. Idling the main
        // looper then runs any callback that answer posted.
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        // filledForm shows no toast of its own, so a null here means the late answer showed
        // nothing.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void deletedAddressSendsTwoAndCloses() {
        Bundle bundle = new Bundle();
        // Passing an address id opens the form for address 1 from the reset data, and del is then
        // shown.
        bundle.putInt("BUNDLE_ADDRESS_ID", 1);
        ContainerActivity activity = openForm(bundle);
        activity.findViewById(R.id.del).performClick();
        // del asks for confirmation in a dialog, and the dialog's confirm_button sends the delete.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.confirm_button).performClick();
        TestSupport.waitUntil(activity::isFinishing);

        assertEquals(activity.getString(R.string.delete_address_success), ShadowToast.getTextOfLatestToast());
        // A delete posts value 2, where a save posts 1.
        assertEquals(List.of(2), edits);
        // find returns null once the row has been removed.
        assertNull(server.find("addresses", "AddressId", 1));
    }
}
