// Stand-in for the host's API (the modelling tool is not to be had here): a plain replacement, not the host.
package com.quadalin.magicdraw.magicreport;

/** The report engine: the generate task that runs now, null when no report runs. */
public final class MagicReportIntegration {
    private static volatile GenerateTask runningTask;

    private MagicReportIntegration() {
    }

    public static GenerateTask getRunningGenerateTask() {
        return runningTask;
    }

    public static void setRunningGenerateTask(GenerateTask task) {
        runningTask = task;
    }
}
