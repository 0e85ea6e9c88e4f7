/*
 * AppCompat activity base whose subscribe passes this activity as the owner to a state view
 * model's observe.
 */
package taxi.tap30.core.framework.utils.base.activity

import androidx.appcompat.app.AppCompatActivity
import app.lifecycle.BaseStateViewModel

abstract class BaseActivity : AppCompatActivity() {
    fun <STATE> subscribe(viewModel: BaseStateViewModel<STATE>, stateChange: (STATE) -> Unit) {
        viewModel.observe(this, stateChange)
    }
}
