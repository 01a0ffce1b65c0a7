package unnamed

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.mivolia.lovechatkey.imemodule.data.theme.Theme

/** A screen in the keyboard's theme: its window takes the theme's background and status bar colour. */
open class BaseThemedActivity(val activeTheme: Theme) : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.setBackgroundColor(activeTheme.backgroundColor())
        window.statusBarColor = activeTheme.backgroundColor()
    }
}
