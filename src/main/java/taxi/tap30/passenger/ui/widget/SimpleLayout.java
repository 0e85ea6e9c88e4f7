package taxi.tap30.passenger.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.resource.ids.CreditViewStyleable;
import app.shared.passenger.controllers.view.CustomViewRegistration;
import app.util.Assertions;

/**
 * A CustomView container that inflates the layout named by the class's
 * {@link CustomViewRegistration} annotation and binds its views with ButterKnife.
 * When you create a class derived from SimpleLayout, you must :
 * <ul>
 * <li>Mark the class with the {@link CustomViewRegistration} annotation</li>
 * <li>Override #initializeView method to set the view up.
 * It is executed like a constructor.</li>
 * </ul>
 */
public abstract class SimpleLayout extends FrameLayout {
    /**
     * Binding of the views and click handlers.
     *
     * @see Unbinder#unbind()
     */
    public Unbinder unbinder;

    /**
     * All constructors call init, so subclass field initializers have not run yet when
     * preInitialize and initializeView execute.
     */
    public SimpleLayout(Context context) {
        super(context);
        init(context, null);
    }

    public SimpleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SimpleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Raw initialization of SimpleLayout abstraction.
     * Inflates the layout that is specified by the class annotation,
     * calls {@link #preInitialize()},
     * applies the xml attributes of the attribute set named by the annotation, if any,
     * finally calls {@link #initializeView()}
     *
     * @param context  The Context object.
     *                 Is Not Null.
     * @param attrSet The AttributeSet of xml tag. Is nullable.
     * @throws IllegalStateException if the class is not annotated or the attribute set definitions are not found.
     */
    public void init(Context context, AttributeSet attrSet) {
        if (!Assertions.i(getClass().getAnnotation(CustomViewRegistration.class)))
            throw new IllegalStateException("SimpleLayout instances must implement SimpleWidget interface.");

        CustomViewRegistration annotation = getClass().getAnnotation(CustomViewRegistration.class);

        // Order matters: the views must exist before preInitialize, and attributes are applied
        // before initializeView runs.
        inflateLayout(context, annotation.layout());
        preInitialize();

        if (Assertions.i(annotation.attrName())) {
            int[] attributeSet = null;
            try {
                // attrName names a public static int[] field of CreditViewStyleable. The argument
                // to get is ignored for a static field. Lookup failures are only printed here and
                // end in the exception below.
                attributeSet = (int[]) CreditViewStyleable.class.getField(annotation.attrName()).get(annotation.attrName());
            } catch (NoSuchFieldException e) {
                e.printStackTrace();

            } catch (IllegalAccessException e) {
                e.printStackTrace();

            } catch (NullPointerException e) {
                e.printStackTrace();
            }

            if (attributeSet == null)
                throw new IllegalStateException(Assertions.sf("SimpleLayout attribute-set name '%s' not found isIn class", annotation.attrName()));

            applyStyleAttributes(context, attrSet, attributeSet);

        }
        initializeView();
    }

    /**
     * Inflates <code>layoutResId</code> into this layout and binds its views.
     */
    public void inflateLayout(Context context, int layoutResId) {
        LayoutInflater.from(context).inflate(layoutResId, this, true);
        // Binding comes after inflation so the inflated children exist to be bound.
        unbinder = ButterKnife.bind(SimpleLayout.this);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Bindings released on detach are made again when the view is attached again.
        if (unbinder == null)
            unbinder = ButterKnife.bind(SimpleLayout.this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Bindings are made in init and again on each later attach.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    public final void applyStyleAttributes(Context context, AttributeSet attrSet, int[] attributeSet) {
        // Recycled in finally, so the TypedArray is returned even if applyAttributes throws.
        TypedArray ta = context.obtainStyledAttributes(attrSet, attributeSet, 0, 0);
        try {
            applyAttributes(ta);
        } finally {
            ta.recycle();
        }
    }

    /**
     * Method for applying xml attributes to View, Instances implement this method to apply ui xml-tag attributes.
     */
    public abstract void applyAttributes(TypedArray attributes);

    public String getString(int stringResId) {
        return getContext().getResources().getString(stringResId);
    }

    /**
     * The result is in whole pixels.
     */
    public int getDim(int dimResooruceId) {
        return getContext().getResources().getDimensionPixelSize(dimResooruceId);
    }

    /**
     * Empty hooks. Both run from the constructor, before any subclass field initializer.
     */
    public void initializeView() {
    }

    public void preInitialize() {

    }


}
