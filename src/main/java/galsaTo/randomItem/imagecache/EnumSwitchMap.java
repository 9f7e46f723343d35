package galsaTo.randomItem.imagecache;

// Maps TaskStatus ordinals to the case numbers used by switch statements
class EnumSwitchMap {
    static final int[] $SwitchMap$galsaTo$randomItem$common$imagecache$TaskStatus = new int[TaskStatus.values().length];

    static {
        try {
            $SwitchMap$galsaTo$randomItem$common$imagecache$TaskStatus[TaskStatus.RUNNING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$galsaTo$randomItem$common$imagecache$TaskStatus[TaskStatus.FINISHED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
