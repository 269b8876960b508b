/*
 * Serializable tree of questions, each with a list of answers that pair a text content with a
 * proportion string; every accessor simply reads or stores the reference, with no validation or
 * copying.
 */
package com.raldador.sdsg.entity;

import java.io.Serializable;
import java.util.List;

public class Decisions implements Serializable {
    /**
     * Null until setOptions is called; the setter keeps the caller's list object itself, so later
     * changes to that list show through getOptions.
     */
    private List<OptionsBean> Options;

    public List<OptionsBean> getOptions() {
        return Options;
    }

    public void setOptions(List<OptionsBean> Options) {
        this.Options = Options;
    }

    public static class OptionsBean {
        private String Question;
        private List<AnswersBean> Answers;

        public String getQuestion() {
            return Question;
        }

        public void setQuestion(String Question) {
            this.Question = Question;
        }

        public List<AnswersBean> getAnswers() {
            return Answers;
        }

        public void setAnswers(List<AnswersBean> Answers) {
            this.Answers = Answers;
        }

        public static class AnswersBean {
            private String content;
            /**
             * Kept as a String; nothing here parses or range-checks it.
             */
            private String proportion;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getProportion() {
                return proportion;
            }

            public void setProportion(String proportion) {
                this.proportion = proportion;
            }
        }
    }
}
