<html><body><h1>Top sport today</h1></body></html>
