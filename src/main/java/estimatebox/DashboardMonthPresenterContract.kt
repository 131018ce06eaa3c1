package estimatebox

/**
 * The box price-estimate presenter's contract; the screen calls nothing on it yet.
 */
interface DashboardMonthPresenterContract
