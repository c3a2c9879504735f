/*
 * Int codes for scheduled jobs: the operation a job performs, its type, its scheduling result, and
 * the kinds of task reminders.
 */
package cn.egame.global.constant;

public interface JobConstants {

    /**
     * Offline is 10 and online is 11; these numbers are separate from TASK_REMIND_TYPE.APP_ONLINE,
     * which is 5.
     */
    enum JOB_OPERATION {
        ;

        public static final int APP_ONLINE = 11;
        public static final int APP_OFFLINE = 10;
    }

    enum JOB_TYPE {
        ;

        /**
         * 上下线任务
         */
        public static final int APP_ONOFFLINE = 1;
    }

    /**
     * The sign of a status gives the outcome: 0 is still waiting, 1 is success and -1 is failure.
     */
    enum JOB_STATUS {
        ;

        public static final int PENDING_SCHEDULE = 0;

        public static final int SCHEDULE_SUCCESS = 1;

        public static final int SCHEDULE_FAIL = -1;
    }

    enum TASK_REMIND_TYPE {
        ;

        /**
         * cp信息待审
         */
        public static final int CP_INFO_WAIT_AUDIT = 1;
        /**
         * cp渠道上线
         */
        public static final int CP_ONLINE = 2;
        /**
         * 应用信息待初审
         */
        public static final int APP_WAIT_FIRST_AUDITING = 3;
        /**
         * 应用信息待复审
         */
        public static final int APP_WAIT_REVIEW = 4;
        /**
         * 应用渠道上线
         */
        public static final int APP_ONLINE = 5;
    }
}
