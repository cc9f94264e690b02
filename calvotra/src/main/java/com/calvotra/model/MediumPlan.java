/*
 * A medium-level plan holding a belly-fat category and a chest category, each a name with an
 * ordered list of Days. No field is annotated, so when WorkoutModel is parsed with Gson the JSON
 * keys are fatBurnBelly, chest, planCategoryName and planCategoryDaysList exactly as spelled.
 * Renaming a field therefore changes which key is read.
 */
package com.calvotra.model;

import java.util.List;

public class MediumPlan {

    private FatBurnBelly fatBurnBelly;
    private Chest chest;

    public MediumPlan(FatBurnBelly fatBurnBelly, Chest chest) {
        this.fatBurnBelly = fatBurnBelly;
        this.chest = chest;
    }

    public Chest getChest() {
        return chest;
    }

    public void setChest(Chest chest) {
        this.chest = chest;
    }

    public FatBurnBelly getFatBurnBelly() {
        return fatBurnBelly;
    }

    public void setFatBurnBelly(FatBurnBelly fatBurnBelly) {
        this.fatBurnBelly = fatBurnBelly;
    }

    /**
     * Same fields as the Chest classes of the other plans, yet a separate type, so values cannot
     * be shared across plans without copying them into new objects.
     */
    public static class Chest {
        String planCategoryName;
        List<Days> planCategoryDaysList;

        /**
         * Stores the list reference directly, with no copy and no null check.
         */
        public Chest(String planCategoryName, List<Days> planCategoryDaysList) {
            this.planCategoryName = planCategoryName;
            this.planCategoryDaysList = planCategoryDaysList;
        }

        public String getPlanCategoryName() {
            return planCategoryName;
        }

        public void setPlanCategoryName(String planCategoryName) {
            this.planCategoryName = planCategoryName;
        }

        public List<Days> getPlanCategoryDaysList() {
            return planCategoryDaysList;
        }

        public void setPlanCategoryDaysList(List<Days> planCategoryDaysList) {
            this.planCategoryDaysList = planCategoryDaysList;
        }
    }

    public static class FatBurnBelly {
        String planCategoryName;
        List<Days> planCategoryDaysList;

        /**
         * The day list is kept by reference, so callers that modify it afterwards change this
         * category too.
         */
        public FatBurnBelly(String planCategoryName, List<Days> planCategoryDaysList) {
            this.planCategoryName = planCategoryName;
            this.planCategoryDaysList = planCategoryDaysList;
        }

        public String getPlanCategoryName() {
            return planCategoryName;
        }

        public void setPlanCategoryName(String planCategoryName) {
            this.planCategoryName = planCategoryName;
        }

        public List<Days> getPlanCategoryDaysList() {
            return planCategoryDaysList;
        }

        public void setPlanCategoryDaysList(List<Days> planCategoryDaysList) {
            this.planCategoryDaysList = planCategoryDaysList;
        }
    }
}
