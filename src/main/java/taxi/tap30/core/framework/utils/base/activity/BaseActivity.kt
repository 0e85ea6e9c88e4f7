package taxi.tap30.core.framework.utils.base.activity

import androidx.appcompat.app.AppCompatActivity
import app.lifecycle.BaseViewModel2

abstract class BaseActivity : AppCompatActivity() {
    fun <STATE> subscribe(viewModel: BaseViewModel2<STATE>, stateChange: (STATE) -> Unit) {
        viewModel.observe(this, stateChange)
    }
}
