/*
 * Shows a modal agreement prompt with tappable links to the user agreement and privacy policy.
 * showIfFirstLaunch reads the "first" flag in the "LuckyPrivacy" preferences and shows the dialog
 * while it is true. Agreeing writes it to false so later checks skip the prompt, while disagreeing
 * leaves it set. onCreate binds the views and buttons, and both onCreate and show rebuild the
 * message through refreshContent.
 */
package dong.man.juzu.view;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import dong.man.juzu.R;
import dong.man.juzu.activty.PrivacyActivity;

public class AgreementDialog extends Dialog {

    public AgreementListener listener;
    private String message;
    private TextView messageView;
    private Button positiveButton, negativeButton;
    private View dividerLine;

    /**
     * When true, refreshContent hides the negative button and its divider; it starts false.
     */
    private boolean hideButtons = false;

    public AgreementDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    private void bindClickListeners() {
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then records consent with apply, which writes asynchronously,
                // and only then notifies the listener. showIfFirstLaunch reads the same file and
                // key.
                dismiss();
                getContext().getSharedPreferences("LuckyPrivacy", Context.MODE_PRIVATE).edit().putBoolean("first", false).apply();
                if (listener != null) {
                    listener.onAgree();
                }
            }
        });
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored flag is left unchanged, so showIfFirstLaunch shows the dialog again
                // on its next call.
                dismiss();
                if (listener != null) {
                    listener.onDisagree();
                }
            }
        });
    }


    private void initViews() {
        negativeButton = findViewById(R.id.negtive);
        positiveButton = findViewById(R.id.positive);
        TextView titleTextView = findViewById(R.id.title);
        messageView = findViewById(R.id.message);
        dividerLine = findViewById(R.id.column_line);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("请您先阅读并了解《用户协议》和《隐私政策》我们将严格按照上述协议为您提供服务，保护您的信息安全，点击“同意”即表示您已阅读并同意全部条款，可以继续使用我们的产品和服务。");
        // The user-agreement link passes 1 and the privacy-policy link passes 0, the same values
        // SettingFragment uses for its policy and layoutPrivacy entries.
        ClickableSpan secondClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PrivacyActivity.start(getContext(), 1);
            }
        };
        ClickableSpan firstClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PrivacyActivity.start(getContext(), 0);
            }
        };
        // Offsets count chars in the text above: 9 to 13 covers 用户协议 inside the first 《》, and 16
        // to 20 covers 隐私政策 inside the second. Editing the text moves the links unless these
        // offsets change with it.
        spannableStringBuilder.setSpan(secondClickableSpan, 9, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(firstClickableSpan, 16, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        messageView.setText(spannableStringBuilder);
        ForegroundColorSpan styleSpan = new ForegroundColorSpan(Color.parseColor("#0000FF"));
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#0000FF")), 9, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(styleSpan, 16, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is needed for taps to reach the ClickableSpans; the second setText
        // shows the text with both the link spans and the colour spans.
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
        messageView.setText(spannableStringBuilder);
    }

    /**
     * Rebuilds the same linked message as initViews and then applies hideButtons; with it false,
     * the negative button and divider are made visible.
     */
    private void refreshContent() {
        messageView.setText(message);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("请您先阅读并了解《用户协议》和《隐私政策》我们将严格按照上述协议为您提供服务，保护您的信息安全，点击“同意”即表示您已阅读并同意全部条款，可以继续使用我们的产品和服务。");
        ClickableSpan secondClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PrivacyActivity.start(getContext(), 1);
            }
        };
        ClickableSpan firstClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PrivacyActivity.start(getContext(), 0);
            }
        };
        spannableStringBuilder.setSpan(secondClickableSpan, 9, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(firstClickableSpan, 16, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        messageView.setText(spannableStringBuilder);
        ForegroundColorSpan styleSpan = new ForegroundColorSpan(Color.parseColor("#0000FF"));
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#0000FF")), 9, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(styleSpan, 16, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
        messageView.setText(spannableStringBuilder);
        if (hideButtons) {
            dividerLine.setVisibility(View.GONE);
            negativeButton.setVisibility(View.GONE);
        } else {
            negativeButton.setVisibility(View.VISIBLE);
            dividerLine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 用户同意协议之前，每次打开应用时弹出协议
     *
     * @return true 弹出了协议，false 已同意过
     */
    public static boolean showIfFirstLaunch(Context context, AgreementListener listener) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("LuckyPrivacy", Context.MODE_PRIVATE);
        boolean isFirst = sharedPreferences.getBoolean("first", true);
        if (isFirst) {
            AgreementDialog dialog = new AgreementDialog(context);
            dialog.setListener(listener);
            dialog.show();
        }
        // Reports whether the dialog was shown, not whether the user agreed; the choice arrives
        // later through the listener.
        return isFirst;
    }

    public AgreementDialog setListener(AgreementListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy_dialog_layout);
        // Only outside taps are blocked; the dialog stays cancelable, so closing it with the back
        // key calls neither listener method.
        setCanceledOnTouchOutside(false);
        initViews();
        refreshContent();
        bindClickListeners();
    }

    @Override
    public void show() {
        // super.show runs onCreate the first time, so refreshContent here runs after the views
        // exist.
        super.show();
        refreshContent();
    }

    public interface AgreementListener {

        void onAgree();

        void onDisagree();
    }
}
