class TaskManager {
  def process(taskList: List[Task], users: List[User], shops: List[Shop], invites: List[Invite],
              visits: List[Visit]): Unit = {

    // Tasks must be handled in list order: generateTasks puts shops first and each invite after
    // the users it names.
    taskList.foreach(task => {
      // Each case ignores its task, so process produces no output yet.
      task match {
        case AddUser(user) => () //todo
        case AddShop(shop) => () //todo
        case RegisterInvite(invite) => () //todo
        case RegisterVisit(visit) => () //todo
        case VisitsInTimeFrame(_, _) => () //todo
        case TotalDiscountInTimeFrame(_, _) => () //todo
        case UsersWithBestBuyDiscountRate(k) => () //todo
        case VisitsInTimeFrameOfStore(_, _, _) => () //todo
        case BiggestKDiscounts(_, _) => () //todo
        case BiggestKClientDistances(_, _) => () //todo
        case MostKCrowdedDays(_, _) => () //todo
        case DistinctGroupsOfUsers() => () //todo
        case UserWithMostInvites() => () //todo
        case LongestInviteChainSize() => () //todo
        case TopKGroupsWithMostVisitsOverall(_) => () //todo
        case AverageVisitsPerUserForEachGroup() => () //todo
      }
    })
  }

}
