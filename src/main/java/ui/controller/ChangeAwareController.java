/*
 * A pass-through layer between BaseController and BindingController. It forwards the change-ended
 * and destroy callbacks to BindingController and adds no state of its own.
 */
package ui.controller;

import android.os.Bundle;

import com.bluelinelabs.conductor.ControllerChangeHandler;
import com.bluelinelabs.conductor.ControllerChangeType;

public abstract class ChangeAwareController extends BindingController {

    public ChangeAwareController() {
        super();
    }

    public ChangeAwareController(Bundle args) {
        super(args);
    }

    @Override
    public void onChangeEnded(ControllerChangeHandler changeHandler,
                              ControllerChangeType changeType) {
        super.onChangeEnded(changeHandler, changeType);
        boolean isEnter = changeType.isEnter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
