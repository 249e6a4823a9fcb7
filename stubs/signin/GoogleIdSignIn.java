package signin;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Google sign-in (its client is not served): a plain sign-in. The sign-in screen is
 * an activity started for a result, whose answer carries the chosen account's e-mail; the host
 * (a test) gives that answer. Signing out has nothing to undo here.
 */
public final class GoogleIdSignIn {
  public static final String ACTION_SIGN_IN = "signin.action.SIGN_IN";

  public static final String EXTRA_ACCOUNT = "signin.extra.ACCOUNT";

  private GoogleIdSignIn() {
  }

  /** The sign-in screen's intent, carrying the sign-in options. */
  public static Intent getSignInIntent(Bundle options) {
    return new Intent(ACTION_SIGN_IN).putExtras(options);
  }

  /** The account the sign-in screen answered with, null when it gave none. */
  public static String getAccount(Intent data) {
    // Google's sign-in yields a Task of an account from this intent, but here the result is only
    // the e-mail string.
    return data == null ? null : data.getStringExtra(EXTRA_ACCOUNT);
  }

  public static Task<Void> signOut() {
    return Tasks.forResult(null);
  }
}
