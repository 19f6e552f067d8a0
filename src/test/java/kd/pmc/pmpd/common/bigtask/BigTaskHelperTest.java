/*
 * Tests BigTaskHelper's result maps (success, warn, fail, ex), how showBigTaskResult handles a
 * scheduler callback, and its localized texts. The show helper serializes a result map into
 * TaskInfo data and the TaskInfo into the "taskinfo" parameter, so every case goes through the
 * same JSON path as a callback. Data handed on by a completed task lands in received, and anything
 * shown to the user lands in the view's message list. The showStackTrace system property switches
 * between generic tips and exception details.
 */
package kd.pmc.pmpd.common.bigtask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;

import kd.bos.dataentity.serialization.SerializationUtils;
import kd.bos.entity.validate.ErrorLevel;
import kd.bos.form.FormView;
import kd.bos.schedule.api.TaskInfo;
import kd.pmc.pmpd.common.consts.EnterpriseHumanResourcePoolConst;

public class BigTaskHelperTest {
    /**
     * The view holds no data and records each message it shows. Because JUnit creates a new
     * instance for each test, the view and received start empty every time.
     */
    private final FormView view = new FormView(null);
    private final List<Object> received = new ArrayList<>();

    /**
     * showStackTrace is a JVM-wide property, so it is cleared after each test to keep it from
     * changing the expectations of later tests.
     */
    @After
    public void hideStackTraces() {
        System.clearProperty("showStackTrace");
    }

    /** The scheduler's callback for a task in that status whose data is the given result map. */
    private void show(String status, Map<String, Object> result) {
        TaskInfo taskInfo = new TaskInfo();
        taskInfo.setStatus(status);
        // A null result map leaves the task data null, which the FAILED case must handle.
        taskInfo.setData(result == null ? null : SerializationUtils.toJsonString(result));
        // The failure reason appears only in the FAILED dialog that is shown while stack traces
        // are allowed.
        taskInfo.setFailureReason("disk full");
        BigTaskHelper.showBigTaskResult(view,
                Collections.singletonMap("taskinfo", SerializationUtils.toJsonString(taskInfo)), received::add);
    }

    @Test
    public void resultMaps() {
        Map<String, Object> success = BigTaskHelper.success("sync", 5);
        assertEquals(true, success.get("success"));
        // A success map carries no errorLevel, while warn and fail carry the Warning and Error
        // levels.
        assertFalse(success.containsKey("errorLevel"));
        Map<String, Object> warn = BigTaskHelper.warn("sync", "careful");
        assertEquals(false, warn.get("success"));
        assertEquals(ErrorLevel.Warning.getValue(), warn.get("errorLevel"));
        assertEquals("sync", warn.get("taskName"));
        assertEquals(ErrorLevel.Error.getValue(), BigTaskHelper.fail("sync", "broken").get("errorLevel"));
    }

    @Test
    public void exCarriesTheStackTraceOnlyWhenAllowed() {
        Exception cause = new IllegalStateException("bad state");
        // Without the property, ex hides the exception and returns the generic error tip as its
        // data.
        assertEquals(BigTaskHelper.getErrorTips(), BigTaskHelper.ex("sync", cause).get("data"));
        System.setProperty("showStackTrace", "true");
        String message = (String) BigTaskHelper.ex("sync", cause).get("data");
        // With the property set, the data is the stack trace text, which begins with the exception
        // class and message.
        assertTrue(message.startsWith("java.lang.IllegalStateException: bad state"));
        assertEquals(ErrorLevel.Error.getValue(), BigTaskHelper.ex("sync", cause).get("errorLevel"));
    }

    @Test
    public void completedTaskReachesTheConsumerOrShowsItsMessage() {
        show("COMPLETED", BigTaskHelper.success("sync", Collections.singletonList("done")));
        // Only a successful completed task reaches the consumer, which receives the result's data
        // (the list ["done"]).
        assertEquals(Collections.singletonList(Collections.singletonList("done")), received);
        show("COMPLETED", BigTaskHelper.warn("sync", "careful"));
        show("COMPLETED", BigTaskHelper.fail("sync", "broken"));
        assertEquals(1, received.size());
        // A completed warn is shown as a tip and a completed fail as an error, and neither calls
        // the consumer.
        assertEquals(Arrays.asList("tip: careful", "error: broken"), view.getMessages());
    }

    @Test
    public void failedTimedOutAndOtherTasks() {
        show("FAILED", BigTaskHelper.success("sync", null));
        show("FAILED", null);
        System.setProperty("showStackTrace", "true");
        show("FAILED", BigTaskHelper.success("sync", null));
        show("TIMEOUT", BigTaskHelper.success("sync", null));
        show("RUNNING", BigTaskHelper.success("sync", null));
        assertTrue(received.isEmpty());
        // FAILED without the property shows the error tip whether the data is present or null.
        // With the property, it shows a dialog that joins the error message and the failure
        // reason. TIMEOUT shows the timeout tip, and RUNNING shows nothing.
        assertEquals(Arrays.asList("error: " + BigTaskHelper.getErrorTips(), "error: " + BigTaskHelper.getErrorTips(),
                "dialog: " + BigTaskHelper.getErrorMsg() + " | disk full", "tip: " + BigTaskHelper.getTimeOutTips()),
                view.getMessages());
    }

    @Test
    public void localizedMessages() {
        assertEquals("任务执行超时。", BigTaskHelper.getTimeOutTips());
        assertEquals("很抱歉，功能出错以致无法使用。\n请稍后重试或联系系统管理员。", BigTaskHelper.getErrorMsg());
        assertEquals("很抱歉，功能出错以致无法使用，请稍后重试或联系系统管理员。", BigTaskHelper.getErrorTips());
        // The message constants are read through an instance.
        EnterpriseHumanResourcePoolConst pool = new EnterpriseHumanResourcePoolConst();
        assertEquals("引入系统人员", pool.OPERATION_BOSUSERIMPORT_NAME);
        assertEquals("更新制造人员", pool.OPERATION_MMCUSERUPDATE_NAME);
        assertEquals("“,”已存在，不再更新引入。", pool.ERROR_IMPORT);
        assertEquals("“,”不符合更新条件。", pool.ERROR_UPDATE);
    }
}
