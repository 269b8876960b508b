package com.raldador.youzi.bean;

import java.util.List;

/** The user's reward tasks (TaskUtil): each with its type and state (0 open, else done). */
public class TaskInfo {
    private CommonDTO common;
    private List<TaskBean> list;

    public CommonDTO getCommon() {
        return common;
    }

    public List<TaskBean> getList() {
        return list;
    }

    public static class TaskBean {
        private int taskType;
        private int state;

        public int getTaskType() {
            return taskType;
        }

        public int getState() {
            return state;
        }
    }
}
