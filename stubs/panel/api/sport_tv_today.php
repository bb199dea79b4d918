<html><body><h1>Sport on TV today</h1></body></html>
