// Stand-in for the host game client: an exception that carries a crash report.
package unnamed;

public class ReportedException extends RuntimeException
{
    private final CrashReport report;

    public ReportedException(CrashReport report)
    {
        super(report.getCrashCause());
        this.report = report;
    }

    public CrashReport getCrashReport()
    {
        return report;
    }
}
