package captcha;

/** Goes on with a call once a captcha token (or "NO_RECAPTCHA") is known. */
public interface CaptchaHandler {
    Object continueWithToken(String token);
}
