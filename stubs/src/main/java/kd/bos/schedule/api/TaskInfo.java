/*
 * Stand-in of the host platform: the scheduler's record of a background task, passed as JSON.
 */
package kd.bos.schedule.api;

public class TaskInfo {
    private String status;
    private String data;
    private String failureReason;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getFailureReason() {
        return failureReason;
    }

    public void setFailureReason(String failureReason) {
        this.failureReason = failureReason;
    }

    public boolean isFailure() {
        return "FAILED".equals(status);
    }
}
