/*
 * A hard-level plan with a belly-fat category and a chest category, each holding a name and an
 * ordered list of Days. Without any @SerializedName, Gson reads fatBurnBelly and chest under
 * exactly those field names when parsing WorkoutModel. The nested classes read planCategoryName
 * and planCategoryDaysList the same way.
 */
package com.calvotra.model;

import java.util.List;

public class HardPlan {
    private FatBurnBelly fatBurnBelly;
    private Chest chest;

    public HardPlan(FatBurnBelly fatBurnBelly, Chest chest) {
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
     * A distinct type from the FatBurnBelly classes in the other plans, though its fields match
     * theirs. An instance of one cannot be assigned to a field of another.
     */
    public static class FatBurnBelly {
        String planCategoryName;
        List<Days> planCategoryDaysList;

        /**
         * The list is stored by reference, so mutating it elsewhere also changes this plan's days.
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

    /**
     * Its package-private fields let code in this package read them without the getters.
     */
    public static class Chest {
        String planCategoryName;
        List<Days> planCategoryDaysList;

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
}
