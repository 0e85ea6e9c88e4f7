/*
 * Base for Conductor controllers that gives each controller dependency injection, its own
 * lifecycle and view-model store, a coroutine scope on the main dispatcher and an Rx subscription
 * bag, plus navigation helpers over its router. onCreateView builds and injects the component,
 * runs the one-time onCreate that starts listening to the activity-scoped ResultViewModel, and
 * calls each plugin's create. While a change handler runs (isSwapping), pushController queues the
 * push as a Promise in pendingResults, and onChangeEnded resolves that queue so the push happens
 * after the transition. onDestroy releases the component, disposes subscriptions and plugins,
 * clears view models and then cancels the coroutine job.
 */
package app.ui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.annotation.LayoutRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.arch.component.ScopedComponentProvider
import app.common.dispatch.DispatcherProvider
import app.lifecycle.BaseStateViewModel
import app.lifecycle.ControllerLifecycle
import app.map.BaseMapController
import app.promise.Promise
import app.rx.PublishEventBus
import app.ui.ControllerPlugin
import app.ui.result.ResultListener
import app.ui.resultstore.ResultViewModel
import app.util.Assertions.i as isTruthy
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import com.tbruyelle.rxpermissions2.RxPermissions
import core.coroutine.CoroutineDispatchers.coroutineDispatcherProvider
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.koin.getViewModel
import org.koin.java.KoinJavaComponent

abstract class BaseController<Component : Any> : ButterKnifeBaseFragment, CoroutineScope, LifecycleOwner,
    ViewModelStoreOwner, ResultListener {

  /**
   * Resolved lazily through Koin against the hosting activity's ViewModelStore, so controllers of
   * the same activity get the same ResultViewModel; on first access activity must be non-null and
   * a ViewModelStoreOwner, or the cast throws.
   */
  val resultHandler: ResultViewModel by KoinJavaComponent.getKoin().let { koin ->
    lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
      koin.getViewModel(null, { ViewModelOwner.from(activity as ViewModelStoreOwner) }, ResultViewModel::class, null)
    }
  }

  /**
   * Reassigned on every onCreateView and kept so onDestroy can release the scope it built.
   */
  private var componentBuilder: ScopedComponentProvider<Component, *>? = null
  /**
   * Returned by getViewModelStore; view models made through viewModelProvider live here, so they
   * outlive view recreation but are cleared in onDestroy.
   */
  private val viewModelStoreInternal: ViewModelStore = ViewModelStore()
  /**
   * True from onChangeStarted to onChangeEnded; the push and setRoot helpers check it to avoid
   * starting a transaction mid-transition.
   */
  var isSwapping = false
  /**
   * Makes onCreate run once per controller even when the view is created again.
   */
  private var created = false
  var isViewAttached = false

  constructor() : super() {}

  constructor(args: Bundle?) : super(args) {}

  override fun getViewModelStore() = viewModelStoreInternal

  abstract fun getComponentBuilder(): ScopedComponentProvider<Component, *>

  abstract fun injectDependencies(component: Component)

  @LayoutRes
  abstract fun getLayoutId(): Int

  fun prepareView() {

  }

  open fun createMapPresenter() : BaseMapController? {
    return null
  }

  /**
   * LiveData observed with this controller as owner follows this lifecycle.
   */
  val lifecycleOwner = ControllerLifecycle(this)

  override fun getLifecycle(): Lifecycle {
    return lifecycleOwner.lifecycle
  }

  /**
   * A SupervisorJob, so one failing child coroutine does not cancel its siblings; cancelled last
   * in onDestroy, ending every coroutine launched in this scope.
   */
  private val job = SupervisorJob()

  /**
   * Coroutines launched here start on the main dispatcher unless moved with onBg, onUI or onIO.
   */
  override val coroutineContext: CoroutineContext
    get() = job + Dispatchers.Main

  private val dispatchers: DispatcherProvider = coroutineDispatcherProvider()

  fun bgDispatcher(): CoroutineDispatcher {
    return dispatchers.bgDispatcher()
  }

  fun uiDispatcher(): CoroutineDispatcher {
    return dispatchers.uiDispatcher()
  }

  fun ioDispatcher(): CoroutineDispatcher {
    return Dispatchers.IO
  }

  /**
   * Suspends the caller, runs block on the background dispatcher and resumes with its result on
   * the caller's dispatcher.
   */
  suspend fun<T> onBg(block: suspend () -> T) : T{
    return withContext(this.bgDispatcher()) { block() }
  }

  suspend fun<T> onUI(block: suspend () -> T) : T{
    return withContext(this.uiDispatcher()) { block() }
  }

  suspend fun<T> onIO(block: suspend () -> T) : T{
    return withContext(this.ioDispatcher()) { block() }
  }

  /**
   * Holds subscriptions from addSubscription, listenBus and checkPermission; disposed only in
   * onDestroy, after which anything added is disposed at once.
   */
  private val subscriptions = CompositeDisposable()

  fun addSubscription(subscription: Disposable) {
    subscriptions.add(subscription)
  }

  fun removeSubscription(subscription: Disposable) {
    subscriptions.remove(subscription)
  }


  private val plugins: MutableList<ControllerPlugin> = mutableListOf()


  /**
   * Pushes deferred while a change runs; resolved in onChangeEnded and reset in dispose.
   */
  private var pendingResults : MutableList<Promise?> = mutableListOf()

  private val lifecycleListener = ControllerLifecycleListener(this)

  /**
   * Registered at construction so the map-presenter hooks and the preDetach dispose apply from the
   * first lifecycle event.
   */
  init {
    addLifecycleListener(lifecycleListener)
  }

  override fun inflateView(inflater: LayoutInflater, container: ViewGroup): View {
    // attachToRoot is false because Conductor adds the returned view to the container itself.
    return inflater.inflate(getLayoutId(), container, false)
  }

  override fun onChangeStarted(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
    super.onChangeStarted(changeHandler, changeType)
    isSwapping = true
  }

  override fun onChangeEnded(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
    super.onChangeEnded(changeHandler, changeType)
    isSwapping = false
    // Copied and cleared before resolving, so a deferred push that queues another entry does not
    // change the list being iterated.
    val results = pendingResults.toList()
    pendingResults.clear()
    results.forEach {
      it?.resolve(Unit)
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
    // Injection happens before prepareView and onCreate so both can use injected fields; a new
    // component is built for each new view.
    componentBuilder = getComponentBuilder()
    injectDependencies(componentBuilder!!.build())
    prepareView()
    if(!created){
      created = true
      onCreate()
    }
    plugins.forEach {
      it.create(this)
    }
    return super.onCreateView(inflater, container, savedViewState)
  }

  fun onCreate(){
    // A result is marked consumed only when onResultProvided returns true; otherwise
    // onResultConsumed is not called.
    resultHandler.getEventsLiveData().observe(this, Observer {
      if (it != null) {
        if (onResultProvided(it.first, it.second)) {
          resultHandler.onResultConsumed(it.first, it.second)
        }
      }
    })
  }

  /**
   * Null emissions are dropped, so onNext only sees non-null values.
   */
  fun <T> LiveData<T>.subscribe(onNext: (T) -> Unit){
    observe(this@BaseController , Observer {
      if(it != null) onNext(it)
    })
  }

  fun <STATE> BaseStateViewModel<STATE>.subscribe(stateChange: (STATE) -> Unit) {
    observe(this@BaseController , stateChange)
  }

  override fun onAttach(view: View) {
    super.onAttach(view)
    isViewAttached = true
  }

  override fun onDetach(view: View) {
    isViewAttached = false
    super.onDetach(view)
  }

  override fun onDestroyView(view: View) {
    // Resets queued deferred pushes before the view is torn down.
    dispose()
    super.onDestroyView(view)
  }

  override fun onDestroy() {
    // Teardown order: component scope, Rx subscriptions, plugins, view models, then the coroutine
    // job after super.
    componentBuilder?.release()
    subscriptions.dispose()
    plugins.forEach {
      it.dispose(this)
    }
    viewModelStore.clear()
    super.onDestroy()
    job.cancel()
  }

  fun getCharSequence(stringResId: Int): CharSequence? {
    // Yields null instead of reading resources when the check on resources fails; the same pattern
    // holds for the three getters below.
    return if (isTruthy(resources)) resources!!.getText(stringResId) else null
  }

  fun getString(stringResId: Int): String? {
    return if (isTruthy(resources)) resources!!.getString(stringResId) else null
  }

  fun getStringArray(arrayResId: Int): Array<String>? {
    return if (isTruthy(resources)) resources!!.getStringArray(arrayResId) else null
  }

  fun sgetDimen(dimenResId: Int): Float? {
    return if (isTruthy(resources)) {
      resources!!.getDimension(dimenResId)
    } else null
  }


  fun <T> listenBus(bus: PublishEventBus<out T>, subscriber: Consumer<in T>) {
    // Errors go to BusErrorIgnorer; under Rx an error still ends the stream, so the subscriber
    // gets no further events.
    this.addSubscription(bus.toObservable().subscribe(subscriber, BusErrorIgnorer))
  }

  fun hideKeyboard() {
    // With no application context nothing happens; with no focused view the token passed is null.
    val imm = this.applicationContext?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.hideSoftInputFromWindow(this.activity?.currentFocus?.windowToken, 0)
  }

  fun checkPermission(permission: String, granted: Consumer<Boolean>) {
    checkPermission(arrayOf(permission), granted)
  }

  fun checkPermission(permission: Array<String>, granted: Consumer<Boolean>) {
    // With no activity the request cannot be made, so the callback gets false directly and
    // anything it throws is swallowed.
    if (this.activity == null) {
      try {
        granted.accept(false)
      } catch (e: Exception) {
        // Ignore
      }
    } else {
      // RxPermissions emits true only when every permission in the array is granted.
      this.addSubscription(RxPermissions(this.activity!!).request(*permission).subscribe(granted, PermissionErrorIgnorer))
    }
  }

  /**
   * Gives the last transaction's controller, falling back to the first entry's, and null for an
   * empty backstack.
   */
  val topController: Controller?
    get() {
      var backstack: List<RouterTransaction>? = this.router.backstack
      if (backstack!!.size == 0) {
        return null
      }
      if (backstack != null) {
        val lastTransaction = backstack[router.backstackSize - 1]
        val controller = lastTransaction.controller
        if (controller != null) {
          return controller
        }
      }
      val transaction = this.router.backstack[0]
      return transaction.controller
    }

  fun forcePushController(controller: Controller) {
    // While a change runs the call is ignored, not queued as pushController does.
    if(!isSwapping){
      this.router.setRoot(
        RouterTransaction.with(controller)
      )
    }
  }

  fun forcePushController(controller: Controller, pushChangeHandler: ControllerChangeHandler, popChangeHandler: ControllerChangeHandler) {
    if(!isSwapping){
      router.setRoot(
          RouterTransaction.with(controller).pushChangeHandler(pushChangeHandler).popChangeHandler(popChangeHandler)
      )
    }
  }

  /**
   * Pushes at once, or during a change wraps the push in a Promise callback queued in
   * pendingResults; after pushing, the callback resets the promise and drops its local reference.
   */
  fun pushController(controller: Controller, tag: String? = null) {
    if(!isSwapping){
      val transaction = RouterTransaction.with(controller)
      if(tag != null) transaction.tag(tag)
      router.pushController(transaction)
    }else{
      var promise : Promise? = Promise()
      promise?.then {
        val transaction = RouterTransaction.with(controller)
        if(tag != null) transaction.tag(tag)
        router.pushController(transaction)
        promise?.reset()
        promise = null
        Unit
      }
      pendingResults += promise
    }
  }

  /**
   * Same deferral as the shorter overload, keeping the given change handlers on the queued push.
   */
  fun pushController(controller: Controller, pushChangeHandler: ControllerChangeHandler, popChangeHandler: ControllerChangeHandler , tag: String? = null) {
    if(!isSwapping){
      val transaction = RouterTransaction.with(controller).pushChangeHandler(pushChangeHandler)
          .popChangeHandler(popChangeHandler)
      if(tag != null) transaction.tag(tag)
      router.pushController(transaction)
    }else{
      var promise : Promise? = Promise()
      promise?.then {
        val transaction = RouterTransaction.with(controller).pushChangeHandler(pushChangeHandler)
            .popChangeHandler(popChangeHandler)
        if(tag != null) transaction.tag(tag)
        router.pushController(transaction)
        promise?.reset()
        promise = null
        Unit
      }
      pendingResults += promise
    }
  }

  fun pushController(controller: Controller, viewGroup: ViewGroup) {
    // Targets the child router hosted in viewGroup and sets its root only if it has none, so later
    // calls leave the existing child in place.
    val router = this.getChildRouter(viewGroup)
    if (!router.hasRootController()) {
      router.setRoot(
          RouterTransaction.with(controller)
      )
    }
  }

  /**
   * No-op when the backstack is empty.
   */
  fun popController(controller: Controller) {
    if (this.router.backstackSize > 0) {
      this.router.popController(controller)
    }
  }

  fun popCurrentController() {
    if (this.router.backstackSize > 0) {
      this.router.popCurrentController()
    }
  }

  /**
   * Keeps the first backstackSize - count entries, e.g. 5 entries and count 2 keeps 3; when count
   * is at least the size nothing happens, so the root stays.
   */
  fun popControllers(count: Int) {
    if (count < this.router.backstackSize) {
      this.router.setBackstack(this.router.backstack.subList(0, this.router.backstackSize - count),
          HorizontalChangeHandler())
    }
  }

  /**
   * Lowers index to at most backstackSize - 1, then keeps backstackSize - i entries; with 5
   * entries index 2 keeps 3, and index 9 becomes 4 and keeps 1.
   */
  fun popControllersUpTo(index: Int) {
    var i = index
    while (i >= this.router.backstackSize) {
      i--
    }

    this.router.setBackstack(this.router.backstack.subList(0, this.router.backstackSize - i),
        HorizontalChangeHandler())
  }

  fun forcePushControllerIntoParent(controller: Controller) {
    // The parent must be a BaseController or null for the cast; with no parent, or while the
    // parent is swapping, nothing happens.
    val parentController = this.parentController as BaseController<*>?
    if(parentController != null && !parentController.isSwapping){
      parentController.router.setRoot(
        RouterTransaction.with(controller)
      )
    }
  }

  fun forcePushControllerIntoParent(controller: Controller, pushChangeHandler: ControllerChangeHandler, popChangeHandler: ControllerChangeHandler) {
    val parentController = this.parentController as BaseController<*>?
    if(parentController != null && !parentController.isSwapping){
      parentController.router.setRoot(
          RouterTransaction.with(controller).pushChangeHandler(pushChangeHandler).popChangeHandler(popChangeHandler)
      )
    }
  }

  fun pushControllerIntoParent(controller: Controller) {
    // A push during the parent's change is dropped here, not queued.
    val parentController = this.parentController as BaseController<*>?
    if(parentController != null && !parentController.isSwapping){
      parentController.router.pushController(
        RouterTransaction.with(controller)
      )
    }
  }

  fun pushControllerIntoParent(controller: Controller, pushChangeHandler: ControllerChangeHandler, popChangeHandler: ControllerChangeHandler) {
    val parentController = this.parentController as BaseController<*>?
    if(parentController != null && !parentController.isSwapping){
      parentController.router.pushController(
          RouterTransaction.with(controller).pushChangeHandler(pushChangeHandler).popChangeHandler(popChangeHandler)
      )
    }
  }

  /**
   * Publishes through the shared ResultViewModel, where observing controllers of the same activity
   * get it in onResultProvided.
   */
  fun setResult(request: Any, data: Any) {
    this.resultHandler.onResultProvided(request, data)
  }

  /**
   * Declines every result by default; overrides return true to have it marked consumed.
   */
  override fun onResultProvided(request: Any, result: Any): Boolean {
    return false
  }

  fun viewModelProvider(): ViewModelProvider {
    // Needs an attached activity; the factory only creates view models, which are still kept in
    // this controller's own store.
    val activity = this.activity!!
    val factory = ViewModelProvider.AndroidViewModelFactory(activity.application)
    return this.viewModelProvider(factory)
  }

  fun viewModelProvider(factory: ViewModelProvider.Factory): ViewModelProvider {
    return ViewModelProvider(viewModelStore, factory)
  }

  /**
   * Runs from onDestroyView and from the listener's preDetach; the list is not cleared, so
   * onChangeEnded can still resolve these entries later.
   */
  open fun dispose() {
    pendingResults.forEach {
      it?.reset()
    }
  }
}
