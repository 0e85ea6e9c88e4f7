/*
 * Routes Conductor lifecycle events of one BaseController to its map presenter and to the nearest
 * MapPresenterRegistry among its parents. After a MapPresenterHolder's view is created its
 * presenter joins that registry; before the view is destroyed it leaves and is told the view
 * detached, and before destruction it is told it is destroyed. Change start and pre-attach call
 * createMapPresenter, pre-detach disposes the controller's deferred pushes, and the listener
 * unregisters itself in preDestroy.
 */
package app.ui.base

import android.view.View
import app.ride.referral.MapPresenterHolder
import app.ride.referral.MapPresenterRegistry
import app.ui.base.RouterExtensionsKt.getRecursiveParents
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType

class ControllerLifecycleListener(private val baseController: BaseController<*>) : Controller.LifecycleListener() {


    override fun onChangeStart(
        controller: Controller,
        changeHandler: ControllerChangeHandler,
        changeType: ControllerChangeType
    ) {
        // createMapPresenter runs on every event, so an override that builds a presenter yields a
        // new one each time; the default null skips the call.
        baseController.createMapPresenter()?.onChangeStart(controller, changeHandler , changeType)

    }

    override fun preAttach(controller: Controller, view: View) {
        super.preAttach(controller, view)

        baseController.createMapPresenter()?.preAttachController()

    }

    override fun postAttach(controller: Controller, view: View) {
        super.postAttach(controller, view)
    }

    override fun preDetach(controller: Controller, view: View) {
        baseController.dispose()
    }

    override fun postDetach(controller: Controller, view: View) {
        super.postDetach(controller, view)
    }

    override fun preDestroyView(controller: Controller, view: View) {

        if (controller is MapPresenterHolder<*>) {
            // Removed from the first registry find returns among the recursive parents; with none,
            // only onViewDetached runs.
            getRecursiveParents(baseController).find {
                it is MapPresenterRegistry
            }.also {
                (it as MapPresenterRegistry?)?.removeMapPresenter(controller.mapPresenter)
            }

            controller.mapPresenter.onViewDetached()
        }

    }


    override fun preDestroy(controller: Controller) {
        super.preDestroy(controller)

        if (controller is MapPresenterHolder<*>) {
            controller.mapPresenter.onDestroyed()
        }

        baseController.removeLifecycleListener(this)

    }

    override fun postCreateView(controller: Controller, view: View) {
        super.postCreateView(controller, view)

        if (controller is MapPresenterHolder<*>) {

            getRecursiveParents(baseController).find {
                it is MapPresenterRegistry
            }.also {
                (it as MapPresenterRegistry?)?.addMapPresenter(controller.mapPresenter)
            }

        }

    }


}
