/*
 * Stand-in for Firebase Sessions' SessionEvents object; config.Dispatcher only touches its instance.
 */
package transforms;

public final class ReportTransformer {
    public static final ReportTransformer INSTANCE = new ReportTransformer();

    private ReportTransformer() {
    }
}
