/*
 * Gives fragments a shared base: it inflates the layout once and caches it, logs a screen event,
 * routes back presses through onBackPressed, and passes results between screens through a
 * ResultViewModel tied to the activity. Coroutines started with launch run in fragmentScope on the
 * UI dispatcher, and its children are cancelled in onDestroy. requestPermission suspends on a
 * CompletableDeferred, which it completes itself or which onRequestPermissionsResult completes
 * later. Drawer lock state is forwarded to the activity, when it is a MenuController, both when it
 * is set and on every resume.
 */
package taxi.tap30.core.framework.utils.base.fragment

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.addCallback
import androidx.annotation.CallSuper
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.core.R
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsScreenEvent
import app.analytics.EventLoggerKt.log
import app.common.dispatch.DispatcherProvider
import app.lifecycle.BaseStateViewModel
import core.coroutine.CoroutineDispatchers.coroutineDispatcherProvider
import app.ui.lock.LockState
import app.menu.api.MenuController
import app.ui.result.ResultListener
import app.ui.resultstore.ResultViewModel
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel

abstract class BaseFragment : Fragment(), ResultListener, MenuController {
    //_______________________________________________________________UI
    open val analyticsName = this::class.java.simpleName
    /**
     * onCreateView reuses this view while it is non-null, and onDestroyView clears it so that the
     * next onCreateView inflates a new view.
     */
    var createdView: View? = null

    open val applyTopMargin: Boolean = false

    abstract val layoutId: Int

    /**
     * This flag makes onViewInitialized run once per fragment instance, even when onViewCreated
     * runs again for a recreated view.
     */
    private var viewInitialized = false
    /**
     * Holds the code of the last request sent; onRequestPermissionsResult ignores any other code.
     */
    private var pendingRequestCode: Int = 0

    open var drawerState: LockState = LockState.NotChanged
        set(value) {
            field = value
            // Takes effect right away through requireActivity, so setting it before the fragment
            // is attached throws IllegalStateException.
            applyDrawerState()
        }

    /**
     * Shared by requestPermission and onRequestPermissionsResult; requestPermission replaces it
     * once it has completed, so each new request awaits a fresh deferred.
     */
    private var permissionResults = CompletableDeferred<List<Pair<String, Boolean>>>()
    /**
     * Collects permissions already granted in requestPermission, then those reported by the system
     * callback; a copy is made with toList before completing.
     */
    private val permissionResultList = arrayListOf<Pair<String, Boolean>>()

    //_______________________________________________________________ARCHITECTURE
    open fun dispose() {}

    //_______________________________________________________________DEPENDENCIES
    // The result view model is shared with the hosting activity
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
        // LazyThreadSafetyMode.NONE skips locking, and requireActivity means the first access must
        // come after attach.
        getViewModel(
            null,
            ResultViewModel::class,
            { ViewModelOwner.from(requireActivity(), requireActivity()) },
            null
        )
    }
    val viewModel: ResultViewModel
        get() = viewModelLazy.value
    val coroutineContexts: DispatcherProvider = coroutineDispatcherProvider()
    val job = SupervisorJob()
    /**
     * The SupervisorJob keeps one failed child coroutine from cancelling its siblings.
     */
    val fragmentScope = CoroutineScope(coroutineContexts.uiDispatcher() + job)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The fragment is the callback's lifecycle owner, so the callback is removed when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
                // If onBackPressed returns false, the callback disables itself before calling the
                // activity again, so the back press goes on to other handlers and does not come
                // back here.
                isEnabled = onBackPressed()
                if (!isEnabled) requireActivity().onBackPressed()
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This runs every time a view is requested, including when the cached view is returned.
        log(AnalyticsScreenEvent(analyticsName))
        return createdView ?: inflater.inflate(layoutId, container, false).apply {
            val layoutParams = this.layoutParams
            // Inflating with the container but without attaching gives parameters from the
            // container; with a null container there are none, and no margin is set.
            if (applyTopMargin && layoutParams is ViewGroup.MarginLayoutParams) {
                layoutParams.topMargin = context.resources.getDimensionPixelSize(R.dimen.status_bar_height)
            }
        }.also { createdView = it }
    }

    override fun onDestroy() {
        // Only the children are cancelled, so the job itself stays active.
        fragmentScope.coroutineContext.cancelChildren()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        createdView = null
        dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is bound to the view lifecycle, and onResultConsumed is called only when
        // onResultProvided returns true.
        @Suppress("UNCHECKED_CAST")
        viewModel.eventsLiveData.observe(viewLifecycleOwner){ event ->
            if (event != null && onResultProvided(event.first, event.second)) {
                viewModel.onResultConsumed(event.first, event.second)
            }
        }

        if (!viewInitialized) {
            viewInitialized = true
            onViewInitialized(view)
        }
    }

    @CallSuper
    open fun onViewInitialized(view: View) {}


    @CallSuper
    open fun onBackPressed(): Boolean {
        return false
    }

    override fun onResume() {
        super.onResume()
        // Applies the lock state again each time the fragment resumes.
        applyDrawerState()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == pendingRequestCode) {
            // An empty grantResults array marks every permission in the callback as denied.
            permissions.forEachIndexed { index, permission ->
                if (!grantResults.isEmpty() && grantResults[index] == PackageManager.PERMISSION_GRANTED)
                    permissionResultList.add(Pair(first = permission, second = true))
                else
                    permissionResultList.add(Pair(first = permission, second = false))
            }
            // If the deferred has already completed, complete returns false and the value stays as
            // it was.
            permissionResults.complete(permissionResultList.toList())
        }
    }

    //_________________________________________________________UI Update
    open fun showError(errorTitle: String) {
        Toast.makeText(requireContext(), errorTitle, Toast.LENGTH_SHORT).show()
    }

    //_________________________________________________________View Model Binding
    fun <T : Any> LiveData<T?>.subscribe(onNext: (t: T) -> Unit) {
        // Uses the fragment lifecycle rather than the view lifecycle, and ChangeObserver drops
        // null values.
        this.observe(this@BaseFragment, ChangeObserver(onNext))
    }

    fun <STATE> BaseStateViewModel<STATE>.subscribe(stateChange: (STATE) -> Unit) {
        this.observe(this@BaseFragment,stateChange)
    }
    fun <STATE> BaseStateViewModel<STATE>.subscribeOnView(stateChange: (STATE) -> Unit){
        this.observe(viewLifecycleOwner,stateChange)
    }

    fun <T> LiveData<T>.observeOnView(observer: Observer<in T>){
        this.observe(viewLifecycleOwner, observer)
    }
    //_________________________________________________________Coroutines Extensions
    fun launch(block: suspend CoroutineScope.() -> Unit): Job {
        // Runs on the UI dispatcher and is cancelled in onDestroy.
        return fragmentScope.launch {
            block()
        }
    }

    suspend fun <T> onUI(block: suspend () -> T): T {
        return withContext(coroutineContexts.uiDispatcher()) {
            block()
        }
    }

    suspend fun <T> onBg(block: suspend () -> T): T {
        return withContext(coroutineContexts.bgDispatcher()) {
            block()
        }
    }

    open fun hideKeyboard() {
        val inputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            ?: return
        // When nothing has focus the token is null; flags 0 means no special hide behavior.
        inputMethodManager.hideSoftInputFromWindow(activity?.currentFocus?.windowToken,0)
    }


    //_______________________________________________________________UTILITIES
    fun pressBackOnActivity() {
        activity?.onBackPressed()
    }

    /**
     * Example: ask for [A, B] when only A is granted; (A,true) is recorded, only B is requested,
     * and if it is denied the result is [(A,true),(B,false)].
     */
    suspend fun requestPermission(
        permissionArray: List<String>,
        requestCode: Int = PERMISSION_CODE
    ): List<Pair<String, Boolean>> {
        val permissionsResultNeeded = ArrayList<String>()
        // The state is reset only after completion, so a call made while a request is still
        // pending shares the same deferred and list.
        if (permissionResults.isCompleted) {
            permissionResults = CompletableDeferred()
            permissionResultList.clear()
        }

        permissionArray.forEach { permission ->
            if (ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                permissionsResultNeeded.add(permission)
            } else {
                permissionResultList.add(Pair(first = permission, second = true))
            }
        }

        if (permissionsResultNeeded.isEmpty())
            permissionResults.complete(permissionResultList.toList())
        else {
            pendingRequestCode = requestCode
            requestPermissions(permissionsResultNeeded.toTypedArray(), requestCode)
        }
        // This suspends until the matching system callback arrives.
        return permissionResults.await()
    }

    fun setResult(request: Any, data: Any) {
        // Stores the result in the shared view model; fragments observing eventsLiveData receive
        // it through onResultProvided.
        viewModel.onResultProvided(request, data)
    }

    override fun onResultProvided(request: Any, result: Any): Boolean {
        // The default declines every result, so none is marked consumed.
        return false
    }

    companion object {
        const val PERMISSION_CODE = 300
    }

    override fun openMenu() {
        // Logs the event, then forwards the call only if the activity implements MenuController;
        // otherwise nothing further happens.
        log(AnalyticsEvent("menu_select"))
        (requireActivity() as? MenuController)?.openMenu()
    }

    override fun closeMenu(callback: (() -> Unit)?) {
        (requireActivity() as? MenuController)?.closeMenu(callback)
    }

    override fun lockMenu() {
        (requireActivity() as? MenuController)?.lockMenu()
    }

    override fun unlockMenu() {
        (requireActivity() as? MenuController)?.unlockMenu()
    }

    fun applyDrawerState() {
        // NotChanged leaves the activity's menu as it is.
        when (drawerState) {
            LockState.Locked -> (requireActivity() as? MenuController)?.lockMenu()
            LockState.Unlocked -> (requireActivity() as? MenuController)?.unlockMenu()
            else -> {
            }
        }
    }

    /**
     * ChangeObserver just listen change event and notify latest value
     * and if result was not null, it's exposed for action.
     */
    private class ChangeObserver<T: Any>(private val onNext : (t: T) -> Unit):Observer<T?> {
        /**
         * Null emissions are ignored, and onNext receives only non-null values.
         */
        override fun onChanged(t: T?) {
            t?.let { onNext(t) }
        }
    }

}
