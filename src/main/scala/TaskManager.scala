/**
 * Runs tasks in list order against one ApplicationState built from buffered copies of the input
 * lists, so each update changes what later queries see. Every listed case hands the task to solve.
 * The match has no fallback, so a task of any other class throws MatchError.
 */
class TaskManager {
  def process(taskList: List[Task], users: List[User], shops: List[Shop], invites: List[Invite],
              visits: List[Visit]): Unit = {
    val state = new ApplicationState(visits.toBuffer, shops.toBuffer, users.toBuffer, invites.toBuffer)

    taskList.foreach(task => {
      // Each case hands its task to solve, which prints the task's line to ref_file.txt.
      task match {
        case AddUser(user) => task.solve(state)
        case AddShop(shop) => task.solve(state)
        case RegisterInvite(invite) => task.solve(state)
        case RegisterVisit(visit) => task.solve(state)
        case VisitsInTimeFrame(_, _) => task.solve(state)
        case TotalDiscountInTimeFrame(_, _) => task.solve(state)
        case UsersWithBestBuyDiscountRate(k) => task.solve(state)
        case VisitsInTimeFrameOfStore(_, _, _) => task.solve(state)
        case BiggestKDiscounts(_, _) => task.solve(state)
        case BiggestKClientDistances(_, _) => task.solve(state)
        case MostKCrowdedDays(_, _) => task.solve(state)
        case DistinctGroupsOfUsers() => task.solve(state)
        case UserWithMostInvites() => task.solve(state)
        case LongestInviteChainSize() => task.solve(state)
        case TopKGroupsWithMostVisitsOverall(_) => task.solve(state)
        case AverageVisitsPerUserForEachGroup() => task.solve(state)
        case NewStoreCoordinates() => task.solve(state)
      }
    })
  }

}
