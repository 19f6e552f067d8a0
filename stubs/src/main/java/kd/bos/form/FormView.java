/*
 * Stand-in of the host platform: a form open on one bill. Its model reads the bill; each message
 * it shows is printed and kept, so that a caller can read it.
 */
package kd.bos.form;

import java.util.ArrayList;
import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.entity.datamodel.IDataModel;
import kd.bos.entity.property.EntryProp;

public class FormView implements IFormView {
    private final DynamicObject bill;
    private final List<String> messages = new ArrayList<>();

    public FormView(DynamicObject bill) {
        this.bill = bill;
    }

    @Override
    public IDataModel getModel() {
        return new IDataModel() {
            @Override
            public Object getValue(String field) {
                return bill.get(field);
            }

            @Override
            public Object getValue(String field, int row) {
                for (IDataEntityProperty prop : bill.getDynamicObjectType().getProperties()) {
                    if (prop instanceof EntryProp && ((EntryProp) prop).getEntryType().getProperties().containsKey(field)) {
                        return bill.getDynamicObjectCollection(prop.getName()).get(row).get(field);
                    }
                }
                throw new IllegalArgumentException("no entry of " + bill.getDynamicObjectType().getName() + " has " + field);
            }
        };
    }

    /** The messages shown so far, each as "kind: text". */
    public List<String> getMessages() {
        return messages;
    }

    @Override
    public void showTipNotification(String message) {
        show("tip: " + message);
    }

    @Override
    public void showErrorNotification(String message) {
        show("error: " + message);
    }

    @Override
    public void showErrMessage(String reason, String message) {
        show("dialog: " + message + " | " + reason);
    }

    private void show(String message) {
        System.out.println(message);
        messages.add(message);
    }
}
