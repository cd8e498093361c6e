/*
 * Builds a random test sequence of tasks from recorded visits and shops. The sequence starts with
 * one AddShop per shop. Each visit then yields a group of updates: user additions, an invite
 * linking two forest nodes, and the visit re-registered under a random forest node's user.
 * Randomly parameterised queries are mixed into the updates so that each list keeps its own order.
 */
import scala.util.Random

object TaskGenerator {
  def randomRange(start: Int, end: Int): (Int, Int) = {
    // Requires end > start, or nextInt throws; for start 10 and end 20, resultStart falls in
    // 10..19 and resultEnd in resultStart..19.
    val resultStart: Int = start + Random.nextInt(end - start)
    val resultEnd: Int = resultStart + Random.nextInt(end - resultStart)
    (resultStart, resultEnd)
  }
  def generateQueries(n : Int, startTime: Int, endTime: Int, stores: Int, maxK: Int): List[Task] = {
    // Types 1 to 12 select the cases below; k falls in 1..maxK and store ids in 0..stores-1.
    val taskTypes = List.fill(n)(1 + Random.nextInt(12))
    taskTypes.map(qType => {
      qType match {
        case 1 =>
          // Visits in timeframe
          val (start, end) = TaskGenerator.randomRange(startTime, endTime)
          new VisitsInTimeFrame(start, end)
        case 2 => new UsersWithBestBuyDiscountRate(1 + Random.nextInt(maxK))
        case 3 =>
          val (start, end) = TaskGenerator.randomRange(startTime, endTime)
          val store = Random.nextInt(stores)
          new VisitsInTimeFrameOfStore(start, end, store)
        case 4 => new BiggestKDiscounts(1 + Random.nextInt(maxK), Random.nextInt(stores))
        case 5 => new BiggestKClientDistances(1 + Random.nextInt(maxK), Random.nextInt(stores))
        case 6 => new MostKCrowdedDays(1 + Random.nextInt(maxK), Random.nextInt(stores))
        case 7 => new DistinctGroupsOfUsers()
        case 8 => new UserWithMostInvites()
        case 9 => new LongestInviteChainSize()
        case 10 => new TopKGroupsWithMostVisitsOverall(1 + Random.nextInt(maxK))
        case 11 => new AverageVisitsPerUserForEachGroup()
        case 12 => new NewStoreCoordinates()
      }
    })
  }

  def generateUpdates(visits: List[Visit], shops: List[Shop]) : List[Task] = {
    val result = scala.collection.mutable.Buffer[Task]()
    val forest = new RandomForest
    // The visit's user is dropped and replaced by a random forest node, so each visit's user is
    // one the forest has produced.
    for (Visit(id, timestamp, _, shop, discount) <- visits) {
      val (u1, u2, edgeType) = forest.newEdge()
      // AddUser runs before RegisterInvite and RegisterVisit so that both ids are known when they
      // are used; u1 is added only when edgeType is 0.
      result += AddUser(u2)
      if (edgeType == 0) {
        result += AddUser(u1)
      }
      result += RegisterInvite(Invite(u1.id, u2.id))
      result += RegisterVisit(Visit(id, timestamp, forest.randomNode().id, shop, discount))
    }
    result.toList
  }

  def generateTasks(visits: List[Visit], shops: List[Shop], numQueries : Int): List[Task] = {
    val maxK = 100

    // Find start and end time of visits in the input
    val startTime = visits.head.timestamp
    val endTime = visits.last.timestamp

    // Add shops first
    var tasks: List[Task] = shops.map(AddShop)

    // Shuffle queries and updates together
    val updates : List[Task] = generateUpdates(visits, shops)
    val queries : List[Task]  = generateQueries(numQueries, startTime, endTime, shops.size, maxK)
    // Sorted random keys, zipped in list order, keep updates in their generated order after
    // merging; for example, update keys 3 and 9 with a query key 5 give the order update, query,
    // update.
    val updatesIndexes : List[Int] = List.fill(updates.size)(Random.nextInt).sorted
    val queryIndexes : List[Int] = List.fill(queries.size)(Random.nextInt).sorted
    tasks ++ (updates.zip(updatesIndexes) ++ queries.zip(queryIndexes)).sortWith((x, y) => x._2 < y._2).map(x => x._1)
  }
}
