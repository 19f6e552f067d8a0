/*
 * Stand-in of the host platform: an open form.
 */
package kd.bos.form;

import kd.bos.entity.datamodel.IDataModel;

public interface IFormView {
    IDataModel getModel();

    void showTipNotification(String message);

    void showErrorNotification(String message);

    void showErrMessage(String reason, String message);
}
