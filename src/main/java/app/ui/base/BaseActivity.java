package app.ui.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's activities (loading, login and main).
 */
public abstract class BaseActivity extends AppCompatActivity {
}
