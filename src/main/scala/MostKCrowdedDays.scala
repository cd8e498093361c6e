/**
 * Answers a top-k query: it buckets one store's visits by day, counts each day, and prints the k
 * busiest days after the opcode, k and store id.
 */
case class MostKCrowdedDays(k: Int,storeId: Int) extends Task{
  val OPCODE = 11
  val SECONDS_PER_DAY:Int = 60*60*24

  override def solve(state: ApplicationState):Unit = {
    // A day index is the timestamp divided by 86400 with integer division, so timestamp 90000
    // falls on day 1.
    val daysstats = state.visits.toList
      .filter(_.shop == storeId)
      .map(_.timestamp/SECONDS_PER_DAY)
      .groupBy(identity)
      .toList
      .map(p=>(p._1,p._2.size))
      .sortWith(_._2 > _._2)
      .take(k)
    val days = daysstats.map(_._1)
    println(toString +" "+Math.min(k,days.length)+" "+days.mkString(" "))
  }

  override def toString():String = {
      OPCODE+" "+k+" "+storeId
  }
}
