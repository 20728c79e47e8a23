package evmeRen
