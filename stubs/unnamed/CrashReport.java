// Stand-in for the host game client: a crash report, a description, its cause and named sections
// of details.
package unnamed;

import com.google.common.collect.Lists;

import java.util.List;

public class CrashReport
{
    private final String description;
    private final Throwable cause;
    private final List categories = Lists.newArrayList();

    private CrashReport(String description, Throwable cause)
    {
        this.description = description;
        this.cause = cause;
    }

    /**
     * Unlike the real method, which reuses the report a ReportedException carries, this stub
     * always builds a new one.
     */
    public static CrashReport makeCrashReport(Throwable cause, String description)
    {
        return new CrashReport(description, cause);
    }

    public CrashReportCategory makeCategory(String name)
    {
        CrashReportCategory category = new CrashReportCategory(name);
        categories.add(category);
        return category;
    }

    public Throwable getCrashCause()
    {
        return cause;
    }

    /**
     * The real report adds the stack trace and system details; this stub appends only the cause's
     * toString.
     */
    public String getCompleteReport()
    {
        StringBuilder report = new StringBuilder("Description: ").append(description).append('\n').append(cause).append('\n');

        for (Object category : categories)
        {
            report.append('\n').append(category);
        }

        return report.toString();
    }
}
