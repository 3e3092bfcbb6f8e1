package dong.man.juzu.activty;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import dong.man.juzu.R;

/**
 * Forwards clicks on btnSubmit to target.onViewClick, so the method name in the string must match
 * FeedbackActivity's handler.
 */
public class FeedbackActivity_ViewBinding implements Unbinder {

  public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
    target.topBar = c.c(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.etContent = c.c(source, R.id.etContent, "field 'etContent'", EditText.class);
    c.b(source, R.id.btnSubmit, "method 'onViewClick'").setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.onViewClick(v);
      }
    });
  }
}
