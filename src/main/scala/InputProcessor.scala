import java.text.SimpleDateFormat

import scala.collection.mutable.Buffer
import scala.util.Using

object InputProcessor {

  /**
   * Both files are read, and closed, when the object first initialises, before main runs; drop(1)
   * skips the header row.
   */
  val shops = Using.resource(scala.io.Source.fromFile("magazine_unix.csv"))(_.getLines.drop(1).toList).map(x => {
    val tokens = x.split(",")
    // Columns 2 and 1 are passed in swapped order.
    Shop(tokens(0).toInt, tokens(2).toDouble, tokens(1).toDouble)
  })
  val visits = Using.resource(scala.io.Source.fromFile("vizite_unix.csv"))(_.getLines.drop(1).toList).map(x => {
    val tokens = x.split(",")
    val format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    val startTime = format.parse("2016-01-01 00:00:00").getTime
    // Times become seconds since the fixed start instant, parsed in the default time zone.
    Visit(tokens(0).toInt, ((format.parse(tokens(1)).getTime - startTime) / 1000).toInt, tokens(2).toInt, tokens(3).toInt,
      tokens(4).toInt)
  }).sorted

  def main(args: Array[String]): Unit = {
    if (args.length != 2) {
      println("Usage: java -jar sd.jar nVisits nQueries")
      System.exit(0)
    }

    val tasks = TaskGenerator.generateTasks(visits.take(args(0).toInt), shops, args(1).toInt)
    val appState = new ApplicationState(Buffer.empty, Buffer.empty, Buffer.empty, Buffer.empty)
    // The task count is printed before any task output.
    Task.pw.println(tasks.size)
    tasks.foreach(x => x.solve(appState))
  }
}
