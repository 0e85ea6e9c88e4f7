/*
 * Helpers over Conductor's router tree. They flatten a router's backstack together with every
 * nested child router's backstack, list a controller's ancestors, and restart the app from a
 * Conductor controller or from either kind of fragment. Both walks only read the tree and return
 * new lists. Each restart acts only when an activity is attached.
 */
package app.ui.base;

import androidx.fragment.app.Fragment;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.restart.AppRestarter;

public final class RouterExtensionsKt {
	/**
	 * Depth-first and pre-order: each transaction comes immediately before the flattened child
	 * backstacks of its controller. A router holding A and B, where A has a child router holding
	 * C, yields A, C, B.
	 */
	public static final List<RouterTransaction> getRecursiveBackstack(Router $this$recursiveBackstack) {
		List<RouterTransaction> result = new ArrayList<>();
		for (Object element$iv : $this$recursiveBackstack.getBackstack()) {
			RouterTransaction routerTransaction = (RouterTransaction) element$iv;
			Intrinsics.checkNotNullExpressionValue(routerTransaction, "it");
			result.add(routerTransaction);
			for (Object childRouter : routerTransaction.controller().getChildRouters()) {
				Intrinsics.checkNotNullExpressionValue(childRouter, "childRouter");
				result.addAll(getRecursiveBackstack((Router) childRouter));
			}
		}
		return result;
	}

	/**
	 * Nearest parent comes first and the root comes last; a controller without a parent gives an
	 * empty list. For C inside B inside A, the result is B, A.
	 */
	public static final List<Controller> getRecursiveParents(Controller $this$recursiveParents) {
		List<Controller> recursiveParents = new ArrayList<>();
		Controller currentController = $this$recursiveParents;
		while (currentController.getParentController() != null) {
			Controller parentController = currentController.getParentController();
			Intrinsics.checkNotNull(parentController);
			Intrinsics.checkNotNullExpressionValue(parentController, "currentController.parentController!!");
			recursiveParents.add(parentController);
			currentController = currentController.getParentController();
			Intrinsics.checkNotNull(currentController);
		}
		return recursiveParents;
	}

	public static final void restartApp(Controller $this$restartApp, boolean clearBackStack) {
		Intrinsics.checkNotNullParameter($this$restartApp, "$this$restartApp");
		// A detached controller has no activity, so the call then does nothing.
		if ($this$restartApp.getActivity() != null) {
			new AppRestarter().restartApplication($this$restartApp.getActivity(), clearBackStack);
		}
	}

	public static final void restartApp(Fragment $this$restartApp, boolean clearBackStack) {
		Intrinsics.checkNotNullParameter($this$restartApp, "$this$restartApp");
		if ($this$restartApp.getActivity() != null) {
			new AppRestarter().restartApplication($this$restartApp.getActivity(), clearBackStack);
		}
	}

	public static final void restartApp(android.app.Fragment $this$restartApp, boolean clearBackStack) {
		Intrinsics.checkNotNullParameter($this$restartApp, "$this$restartApp");
		if ($this$restartApp.getActivity() != null) {
			new AppRestarter().restartApplication($this$restartApp.getActivity(), clearBackStack);
		}
	}
}
