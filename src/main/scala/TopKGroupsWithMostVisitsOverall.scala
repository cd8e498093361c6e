case class TopKGroupsWithMostVisitsOverall(k: Int) extends Task {
  val OPCODE = 15

  override def solve(state: ApplicationState): Unit = {
    val visits = state.visits.toList
    val groups = new DistinctGroupsOfUsers().groupUsers(state.invites.toList, Set())
    // Each group is ranked by its members' total visit count, most first, the lower smallest id
    // winning ties, and printed as its smallest user id.
    val ranked = groups.toList
      .map(group => (group.min, group.toList.map(uid => visits.count(v => v.visitor == uid)).sum))
      .sortWith((g1, g2) => g1._2 > g2._2 || (g1._2 == g2._2 && g1._1 < g2._1))
      .take(k)
    println(toString + " " + Math.min(k, ranked.length) + " " + ranked.map(_._1).mkString(" "))
  }

  override def toString: String = s"$OPCODE $k"
}
