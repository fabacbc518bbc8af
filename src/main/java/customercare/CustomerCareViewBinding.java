/*
 * ViewBinding for the customer care layout. inflate builds the view tree and attaches it if asked.
 * It then looks up the message field and the send button by id and throws if either is absent. The
 * fields are final and are set once in the private constructor.
 */
package customercare;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvator.oneclicksdk.R;

/**
 * Views of the customer care screen (activity_pay_customer_care).
 */
public final class CustomerCareViewBinding implements ViewBinding {
  public final View rootView;

  public final EditText message;

  public final Button sendMessageButton;

  private CustomerCareViewBinding(View rootView, EditText message, Button sendMessageButton) {
    this.rootView = rootView;
    this.message = message;
    this.sendMessageButton = sendMessageButton;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static CustomerCareViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than parent, so root is
    // correct whichever way attachToParent goes.
    View root = inflater.inflate(R.layout.activity_pay_customer_care, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    // missingId follows the id being looked up, so the exception names the first view not found,
    // message before sendMessageButton.
    int missingId = R.id.message;
    EditText message = ViewBindings.findChildViewById(root, missingId);
    if (message != null) {
      missingId = R.id.sendMessageButton;
      Button sendMessageButton = ViewBindings.findChildViewById(root, missingId);
      if (sendMessageButton != null) {
        return new CustomerCareViewBinding(root, message, sendMessageButton);
      }
    }
    throw new NullPointerException("Missing required view with ID: "
        + root.getResources().getResourceName(missingId));
  }
}
