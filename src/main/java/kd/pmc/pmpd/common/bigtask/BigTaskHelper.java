/*
 * Builds and interprets the result maps passed between a background task and the form that started
 * it. On the task side, success, warn, fail and ex all go through createReturnData, which produces
 * a map holding taskName, success, data and, for warn and fail, the errorLevel code. On the form
 * side, showBigTaskResult deserializes the TaskInfo JSON from the callback and reads that map back
 * from the task data. It then either hands data to the success consumer or shows a tip, an error
 * or a stack-trace dialog, depending on the status and error level. The message getters load
 * localized texts.
 */
package kd.pmc.pmpd.common.bigtask;

import com.google.common.collect.Maps;

import java.util.Map;
import java.util.function.Consumer;

import kd.bos.dataentity.resource.ResManager;
import kd.bos.dataentity.serialization.SerializationUtils;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.entity.validate.ErrorLevel;
import kd.bos.form.IFormView;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.schedule.api.TaskInfo;
import kd.bos.servicehelper.parameter.SystemParamServiceHelper;

import org.apache.commons.lang3.exception.ExceptionUtils;

public final class BigTaskHelper {
    private static final Log LOG = LogFactory.getLog(BigTaskHelper.class);

    private BigTaskHelper() {
    }

    /**
     * @param formView        当前表单视图
     * @param taskResult      任务执行结果
     * @param successConsumer 成功后执行（参数为执行成功的data）
     */
    public static void showBigTaskResult(IFormView formView, Map<String, Object> taskResult, Consumer<Object> successConsumer) {
        // The callback map must carry the serialized TaskInfo under taskinfo, and for a completed
        // task its data string must be the JSON of a map built by createReturnData, because
        // taskName, success and errorLevel are read from it. A task that failed with an uncaught
        // exception carries no data, so it has no task name.
        String taskInfoStr = (String) taskResult.get("taskinfo");
        TaskInfo taskInfo = SerializationUtils.fromJsonString(taskInfoStr, TaskInfo.class);
        String returnData = taskInfo.getData();
        Map<String, Object> returnMap = StringUtils.isEmpty(returnData) ? null : SerializationUtils.fromJsonString(returnData, Map.class);
        String taskName = returnMap == null ? "" : (String) returnMap.get("taskName");
        LOG.info("{}Execution completed. Start executing callback events, taskInfo: {}", taskName, taskInfoStr);
        String status = taskInfo.getStatus();
        // Only a COMPLETED task reaches the task's own success flag; a task that completed but
        // returned warn or fail is shown as a notification, not as a failure dialog.
        if ("COMPLETED".equals(status)) {
            boolean success = (boolean) returnMap.get("success");
            Object data = returnMap.get("data");
            if (success) {
                successConsumer.accept(data);
            } else {
                // errorLevel is read only when success is false, which matches createReturnData
                // writing it only for warn and fail.
                int errorLevelValue = (int) returnMap.get("errorLevel");
                ErrorLevel errorLevel = ErrorLevel.valueOf(errorLevelValue);
                // 警告级别
                if (errorLevel == ErrorLevel.Warning) {
                    formView.showTipNotification(String.valueOf(data));
                } else {
                    formView.showErrorNotification(String.valueOf(data));
                }
            }
        } else if (taskInfo.isFailure()) {
            // With stack traces enabled, the failure reason is shown in a detail dialog beside the
            // generic message; otherwise the user sees only the generic tip, while the reason is
            // still logged below.
            if (SystemParamServiceHelper.isShowStackTrace()) {
                formView.showErrMessage(taskInfo.getFailureReason(), getErrorMsg());
            } else {
                formView.showErrorNotification(getErrorTips());
            }
            LOG.warn("{}Execution failed. The reason is: {}", taskName, taskInfo.getFailureReason());
        } else if ("TIMEOUT".equals(status)) {
            formView.showTipNotification(getTimeOutTips());
        } else {
            // Statuses other than completed, failed or timed out produce no user message, only a
            // log entry.
            LOG.warn("{}Execution status exception. status: {}", taskName, status);
        }
    }

    public static String getTimeOutTips() {
        return ResManager.loadKDString("任务执行超时。", "BigTaskHelper_0", "mmc-pmpd-common", new Object[0]);
    }

    public static String getErrorMsg() {
        return ResManager.loadKDString("很抱歉，功能出错以致无法使用。", "BigTaskHelper_1", "mmc-pmpd-common", new Object[0])
                + "\n" + ResManager.loadKDString("请稍后重试或联系系统管理员。", "BigTaskHelper_2", "mmc-pmpd-common", new Object[0]);
    }

    public static Map<String, Object> warn(String taskName, String message) {
        return createReturnData(taskName, false, message, ErrorLevel.Warning);
    }

    public static Map<String, Object> fail(String taskName, String message) {
        return createReturnData(taskName, false, message, ErrorLevel.Error);
    }

    public static Map<String, Object> success(String taskName, Object data) {
        return createReturnData(taskName, true, data, null);
    }

    /**
     * 处理并返回异常信息，请使用该方法执行fail更加准确
     *
     * @param taskName  任务名称
     * @param throwable 异常对象
     * @return 处理异常后的数据
     */
    public static Map<String, Object> ex(String taskName, Throwable throwable) {
        // Uses the same system parameter as showBigTaskResult, so the full stack trace becomes the
        // message only when that parameter allows it.
        String message = SystemParamServiceHelper.isShowStackTrace()
                ? ExceptionUtils.getStackTrace(throwable) : getErrorTips();
        return fail(taskName, message);
    }

    public static String getErrorTips() {
        return ResManager.loadKDString("很抱歉，功能出错以致无法使用，请稍后重试或联系系统管理员。", "BigTaskHelper_3", "mmc-pmpd-common", new Object[0]);
    }

    private static Map<String, Object> createReturnData(String taskName, boolean success, Object data, ErrorLevel errorLevel) {
        // An expected size of 3 covers the keys that are always set; errorLevel is added only for
        // warn and fail.
        Map<String, Object> returnMap = Maps.newHashMapWithExpectedSize(3);
        returnMap.put("taskName", taskName);
        returnMap.put("success", success);
        returnMap.put("data", data);
        if (errorLevel != null) {
            // Stored as the integer code so that showBigTaskResult can rebuild it with
            // ErrorLevel.valueOf after the JSON round trip.
            returnMap.put("errorLevel", errorLevel.getValue());
        }
        return returnMap;
    }
}
