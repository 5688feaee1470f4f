/*
 * Drives the two sign-up screens under Robolectric. On the avatar screen, Next saves the drawing,
 * records its URL in Realm under an id, and opens the profile screen with that id and the phone.
 * On the profile screen, the form refuses empty fields and a missing birthday. It then stores or
 * updates the user for this phone and opens the main screen. The failure paths unmount external
 * storage or block the upload folder and check the toast each one shows. The id is checked at
 * every hop, including when it is handed back.
 */
package com.obnolia.ja74hh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.widget.EditText;
import android.widget.TextView;

import com.obnolia.ja74hh.activityzz.MainzzActivity;
import com.obnolia.ja74hh.activityzz.Step1zzActivity;
import com.obnolia.ja74hh.activityzz.Step2zzActivity;
import com.obnolia.ja74hh.modelzz.HeadUrlModelzz;
import com.obnolia.ja74hh.modelzz.UserzzModel;
import com.obnolia.ja74hh.utilzz.AgeUtils;
import com.obnolia.ja74hh.viewzz.CustomDrawView;

import java.io.File;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The avatar (Step1) and the profile (Step2). */
public class DrawingTest extends AppTestBase {

    /**
     * A valid mainland mobile number, passed to each screen as the phone extra.
     */
    private static final String PHONE = "13712345678";

    @Test
    public void canvasUndoesAndClearsStrokes() {
        Step1zzActivity activity = start(Step1zzActivity.class, new Intent(app, Step1zzActivity.class).putExtra("phone", PHONE));
        CustomDrawView canvas = activity.findViewById(R.id.customDrawViewZz);
        assertTrue(canvas.blank());
        // The first stroke uses the default size and colour, and the second comes after picking
        // size 5 and colour 2. Each stroke therefore carries its own paint, and undo must still
        // remove them one at a time.
        stroke(canvas);
        click(activity, R.id.size5);
        click(activity, R.id.color2);
        stroke(canvas);
        // On this screen lastStepTextZz acts as undo: the first tap leaves one stroke, the second
        // leaves none.
        click(activity, R.id.lastStepTextZz);
        assertFalse(canvas.blank());
        click(activity, R.id.lastStepTextZz);
        assertTrue(canvas.blank());
        stroke(canvas);
        stroke(canvas);
        // deleteTextZz clears both strokes at once.
        click(activity, R.id.deleteTextZz);
        assertTrue(canvas.blank());
    }

    @Test
    public void avatarIsSavedUploadedAndStored() {
        Step1zzActivity activity = start(Step1zzActivity.class, new Intent(app, Step1zzActivity.class).putExtra("phone", PHONE));
        stroke(activity.findViewById(R.id.customDrawViewZz));
        click(activity, R.id.nextTextZz);
        Intent intent = next(activity);
        assertEquals(Step2zzActivity.class.getName(), intent.getComponent().getClassName());
        // With no id handed back yet, the first save uses id 0.
        assertEquals(0L, intent.getLongExtra("id", -1));
        assertEquals(PHONE, intent.getStringExtra("phone"));
        String url = realm.where(HeadUrlModelzz.class).equalTo("id", 0L).findFirst().getHeadUrl();
        assertTrue(url, new File(url.substring("file://".length())).length() > 0);
        assertTrue(Environment.getExternalStorageDirectory().list().length > 0);

        // Step2's "last step" hands an id back; the next save uses it.
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, new Intent().putExtra("id", 7L));
        click(activity, R.id.nextTextZz);
        assertEquals(7L, next(activity).getLongExtra("id", -1));
        assertNotNull(realm.where(HeadUrlModelzz.class).equalTo("id", 7L).findFirst());
    }

    @Test
    public void avatarThatIsNotSavedOrUploadedIsReported() throws Exception {
        Step1zzActivity activity = start(Step1zzActivity.class, new Intent(app, Step1zzActivity.class).putExtra("phone", PHONE));
        stroke(activity.findViewById(R.id.customDrawViewZz));
        // With storage unmounted the save itself fails, before any upload, and the save-failure
        // toast is shown.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        click(activity, R.id.nextTextZz);
        idle();
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());

        // The bucket can't take the file: where its folder goes there is a file.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // A plain file is created at the folder's path under the app's files directory. Its
        // parents are made first so createNewFile can succeed. Saving still works, so only the
        // upload step fails.
        File folder = new File(app.getFilesDir(), "cos/YOUR_BUCKET_APPID/100-74/" + PHONE);
        folder.getParentFile().mkdirs();
        assertTrue(folder.createNewFile());
        click(activity, R.id.nextTextZz);
        idle();
        assertEquals("上传失败", ShadowToast.getTextOfLatestToast());
        // After the upload failure the latest dialog is closed and no next screen is started.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private Step2zzActivity profile() {
        // Seeds a head-URL row with id 3 and opens the profile screen with that id and the phone,
        // as the avatar screen would.
        realm.beginTransaction();
        HeadUrlModelzz head = realm.createObject(HeadUrlModelzz.class);
        head.setId(3);
        head.setHeadUrl("file:///head.png");
        realm.commitTransaction();
        return start(Step2zzActivity.class, new Intent(app, Step2zzActivity.class).putExtra("id", 3L).putExtra("phone", PHONE));
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void fillIn(Step2zzActivity activity) {
        // Fills every text field the form checks; the birthday is left out because it is set only
        // through the dialog.
        type(activity, R.id.nickEditzz, "小画家");
        type(activity, R.id.heightEditzz, "170");
        type(activity, R.id.weightEditzz, "55");
        type(activity, R.id.siteEditzz, "汕头");
        type(activity, R.id.hobbyEditzz, "画画");
    }

    private static void pickBirthday(Step2zzActivity activity) {
        click(activity, R.id.birthdayTextzz);
        // The birthday dialog is the latest AlertDialog. Its picker is set to (2000, 5, 15) with a
        // zero-based month, and OK is tapped, which should give 2000-06-15.
        android.app.Dialog dialog = ShadowAlertDialog.getLatestDialog();
        ((android.widget.DatePicker) dialog.findViewById(R.id.datePicker)).updateDate(2000, 5, 15);
        dialog.findViewById(R.id.okTv).performClick();
    }

    @Test
    public void profileIsStoredAndOpensMain() {
        Step2zzActivity activity = profile();
        fillIn(activity);
        click(activity, R.id.girlTextzz);
        click(activity, R.id.finishTextzz);
        // Every text field is filled, so the missing birthday is the only reason left to refuse.
        assertEquals("请选择生日", ShadowToast.getTextOfLatestToast());

        pickBirthday(activity);
        assertEquals("2000-06-15", ((TextView) activity.findViewById(R.id.birthdayTextzz)).getText().toString());
        click(activity, R.id.finishTextzz);

        assertEquals(MainzzActivity.class.getName(), next(activity).getComponent().getClassName());
        UserzzModel user = realm.where(UserzzModel.class).equalTo("user", true).findFirst();
        assertEquals("小画家", user.getName());
        assertEquals(PHONE, user.getPhone());
        assertEquals("file:///head.png", user.getFace());
        // Choosing girlTextzz stores sex 2.
        assertEquals(2, user.getSex());
        assertEquals("2000-06-15", user.getBirthday());
        // Compared with AgeUtils' own result, so the expected age stays right as the current date
        // moves on.
        assertEquals(AgeUtils.getAgeFromBirthTime("2000-06-15"), user.getAge());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("finish", false));
    }

    @Test
    public void registeringAgainKeepsTheStoredUsersId() {
        // A user with this phone already exists, next to another user. Finishing must update that
        // row in place: still two rows, the new nickname, and the original id 0.
        UserzzModel stored = addUser("旧名", PHONE, false);
        addUser("别人", "13600000000", false);
        Step2zzActivity activity = profile();
        fillIn(activity);
        pickBirthday(activity);
        click(activity, R.id.finishTextzz);
        assertEquals(2, realm.where(UserzzModel.class).findAll().size());
        assertEquals("小画家", stored.getName());
        assertEquals(0L, stored.getId());
    }

    @Test
    public void emptyFieldIsRefusedAndLastStepHandsIdBack() {
        Step2zzActivity activity = profile();
        // A nickname made only of spaces counts as empty.
        type(activity, R.id.nickEditzz, "  ");
        click(activity, R.id.finishTextzz);
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        // Nothing is written to Realm when the form is refused.
        assertEquals(0, realm.where(UserzzModel.class).findAll().size());
        click(activity, R.id.lastStepTextZz);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Last step returns, with RESULT_OK, the head-URL id the screen was opened with, 3.
        assertEquals(3L, shadowOf(activity).getResultIntent().getLongExtra("id", -1));
    }
}
