/*
 * Fills the EditTextSearch fields with the icon, text input, root layout and border views found in
 * the given view, and clears those fields again on unbind.
 */
package taxi.tap30.passenger.ui.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import taxi.tap30.passenger.play.R;

public class EditTextSearch_ViewBinding implements Unbinder {
    private EditTextSearch target;

    /**
     * Each lookup is required and throws if the id is missing; borderView is kept as a plain View
     * with no cast.
     */
    public EditTextSearch_ViewBinding(EditTextSearch target, View source) {
        this.target = target;

        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageView'",
                ImageView.class);
        target.editText = Utils.findRequiredViewAsType(source, R.id.edittext, "field 'editText'", EditText.class);
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'rootLayout'",
                LinearLayout.class);
        target.borderView = Utils.findRequiredView(source, R.id.view_edittextsearch_border, "field 'borderView'");
    }

    @Override
    public void unbind() {
        EditTextSearch target = this.target;
        // Unbinding twice throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
        target.editText = null;
        target.rootLayout = null;
        target.borderView = null;
    }
}
