case class AverageVisitsPerUserForEachGroup() extends Task {
  val OPCODE = 16
  override def solve(state: ApplicationState): Unit = {
    val visits = state.visits.toList
    val distinctGroupsOfUsers = new DistinctGroupsOfUsers()
    val groups = distinctGroupsOfUsers.groupUsers(state.invites.toList, Set())
    // each group is reported by its smallest user id together with the average visit count of its members
    val groupStats = groups.map{
      group => {
        (group.min, group.toList.map(uid => visits.count(v => v.visitor == uid)).sum * 1.0 / group.size)
      }
    }.toList

    // Groups {3,5} with 2 and 1 visits print "16 1 3 1.5": the opcode, the group count, then each
    // group's minimum id and average.
    println(this.toString + " " + groupStats.size + " " + groupStats.map(gs => gs._1 + " " + gs._2).mkString(" "))
  }

  override def toString: String = OPCODE.toString
}
